package app.data.repository

import app.api.ReviewDao
import app.data.entity.EpisodeWatchEntity
import app.data.entity.TVShowEpisodeEntity
import app.data.entity.TVShowSeasonEntity
import com.raltefen.memorieyes.core.database.AppDatabase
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
        db.personDao().updateItem(episode)
    }

    /**
     * Non-suspending methods run on the caller's thread. No dispatcher is chosen anywhere in this
     * class.
     */
    override fun getById(id: Int) = db.personDao().getItemById(id)

    override fun getPage(status: Int) = db.personDao().getItemsByStatus(status)



    override suspend fun saveSuspend(episode: TVShowEpisodeEntity) {
        db.personDao().insertItem(episode)
    }

    override suspend fun loadSuspend(
        episodeId: Int
    ) {
        db.personDao().countItems(episodeId)
    }

    override suspend fun findSuspend(
        episodeId: Int
    ) {
        db.personDao().getItemDetails(episodeId)
    }

    /**
     * Unlike the Unit-returning methods around it, this passes the DAO's return value back to the
     * caller.
     */
    override suspend fun observeSuspend(
        episodeWatch: EpisodeWatchEntity
    ) = db.personDao().insertItemEntry(episodeWatch)

    override suspend fun insertAllSuspend(episodes: ArrayList<TVShowEpisodeEntity>) {
        db.personDao().insertItems(episodes)
    }

    override suspend fun clearSuspend(episodes: ArrayList<TVShowEpisodeEntity>) {
        db.personDao().deleteItems(episodes)
    }

    override suspend fun pageSuspend(episode: Int)=db.personDao().getItemCredits(episode)

    override suspend fun countSuspend(episodeId: Int) {
        db.personDao().deleteItemById(episodeId)
    }

    override suspend fun deleteSuspend(
        episode: TVShowEpisodeEntity
    ){
        db.personDao().saveItem(episode)
    }

    /**
     * Both flows are keyed by the same status. After each has emitted once, a new value appears
     * whenever either emits. The first value splits into episode, watches and extras, but extras
     * becomes the fourth argument and the getItemFlow list the third.
     */
    override fun getPagingSource(status: Int) =
        combine(db.personDao().getItemFlowByStatus(status),
            db.personDao().getItemFlow(status)) { (episode, watches, extras), epList ->

            ApiShowInfo(episode, watches, epList, extras)
        }



    override fun insertBatch(
        id: Int,
        items: ArrayList<TVShowSeasonEntity>
    ) {
        db.tvShowSeasonDao().insertBatch(id, items)
    }

    override fun listByPage(page: Int) = db.personDao().getItems(page)

    override fun upsertAll(shows: ArrayList<TVShowSeasonEntity>) {
        db.tvShowSeasonDao().insertAll(shows)
    }
}
