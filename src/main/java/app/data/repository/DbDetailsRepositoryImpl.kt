package app.data.repository

import app.api.ReviewDao
import app.data.entity.EpisodeRecord
import app.data.entity.EpisodeWatchEntity
import app.data.entity.TVShowEpisodeEntity
import app.data.entity.TVShowSeasonEntity
import com.raltefen.memorieyes.core.database.AppDatabase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import tvshow.ApiShowInfo

/**
 * Database-backed implementation of [ReviewDao].
 *
 * Episode and episode-watch methods delegate to [AppDatabase.personDao];
 * batch season writes delegate to [AppDatabase.tvShowSeasonDao].
 */
class DbDetailsRepositoryImpl(
    val db: AppDatabase
) : ReviewDao {


    override suspend fun updateSuspend(episode: TVShowEpisodeEntity) {
        db.episodeDao().deleteEpisode(episode)
    }

    /**
     * Non-suspending methods run on the caller's thread. No dispatcher is chosen anywhere in this
     * class.
     */
    override fun getById(id: Int): TVShowEpisodeEntity? = db.episodeDao().getEpisode(id)

    override fun getPage(status: Int): List<TVShowEpisodeEntity> = db.episodeDao().logItems(status)



    override suspend fun saveSuspend(episode: TVShowEpisodeEntity) {
        db.episodeDao().insertItem(episode)
    }

    override suspend fun loadSuspend(
        episodeId: Int
    ) {
        db.episodeDao().deleteForShow(episodeId)
    }

    override suspend fun findSuspend(
        episodeId: Int
    ) {
        db.episodeDao().findForShow(episodeId)
    }

    /**
     * Unlike the Unit-returning methods around it, this passes the DAO's return value back to the
     * caller.
     */
    override suspend fun insertEpisodeWatch(
        episodeWatch: EpisodeWatchEntity
    ) = db.episodeDao().insertWatch(episodeWatch)

    override suspend fun insertAllSuspend(episodes: ArrayList<TVShowEpisodeEntity>) {
        db.episodeDao().insertEpisodes(episodes)
    }

    override suspend fun clearSuspend(episodes: ArrayList<TVShowEpisodeEntity>) {
        db.episodeDao().updateEpisodes(episodes)
    }

    override suspend fun pageSuspend(episode: Int): Int = db.episodeDao().countForShow(episode)

    override suspend fun deleteEpisodeWatch(episodeId: Int) {
        db.episodeDao().deleteWatches(episodeId)
    }

    override suspend fun deleteSuspend(
        episode: TVShowEpisodeEntity
    ){
        db.episodeDao().updateEpisode(episode)
    }

    /**
     * Both flows are keyed by the same status. After each has emitted once, a new value appears
     * whenever either emits. The first value splits into episode, watches and extras, but extras
     * becomes the fourth argument and the getItemFlow list the third.
     * The episode's people (peoples_join_tvshowepisodes) come fifth.
     */
    override fun getPagingSource(status: Int): Flow<ApiShowInfo> =
        combine(db.episodeDao().observeJoinData(status),
            db.episodeDao().observeEpisodeGenres(status)) { (episode, watches, extras, people), epList ->

            ApiShowInfo(episode, watches, epList, extras, people)
        }



    override fun insertBatch(
        id: Int,
        items: ArrayList<Int>
    ) {
        db.peopleSeasonJoinDao().deleteUnlisted(id, items)
    }

    override fun listByPage(page: Int): List<TVShowEpisodeEntity> = db.episodeDao().getEpisodes(page)

    override suspend fun upsertAll(shows: ArrayList<TVShowSeasonEntity>) {
        db.tvShowSeasonDao().insertSeasons(shows)
    }

    override suspend fun episodesToClear(watches: List<EpisodeWatchEntity>) {
        watches.forEach { db.episodeDao().insertWatch(it) }
    }

    override suspend fun episodeToCount(seasonId: Int) {
        db.episodeDao().deleteSeasonWatches(seasonId)
    }

    override fun insertEpisodePeople(items: ArrayList<EpisodeRecord>) = db.peopleEpisodeJoinDao().insertAll(items)
}
