package app.api

import app.data.entity.EpisodeRecord
import app.data.entity.EpisodeWatchEntity
import app.data.entity.TVShowEpisodeEntity
import app.data.entity.TVShowSeasonEntity
import kotlinx.coroutines.flow.Flow
import tvshow.ApiShowInfo

/**
 * The episodes repository (dbEpisodeRepository). Its members carry the names its callers use.
 */
interface ReviewDao {
    /**
     * Deletes the episode; deleteSuspend is the member that updates one.
     */
    suspend fun updateSuspend(episode: TVShowEpisodeEntity)

    fun getById(id: Int): TVShowEpisodeEntity?

    fun getPage(status: Int): List<TVShowEpisodeEntity>

    suspend fun saveSuspend(episode: TVShowEpisodeEntity)

    suspend fun loadSuspend(episodeId: Int)

    suspend fun findSuspend(episodeId: Int)

    suspend fun insertEpisodeWatch(episodeWatch: EpisodeWatchEntity)

    suspend fun insertAllSuspend(episodes: ArrayList<TVShowEpisodeEntity>)

    suspend fun clearSuspend(episodes: ArrayList<TVShowEpisodeEntity>)

    suspend fun pageSuspend(episode: Int): Int

    /**
     * Deletes the episode's watches; a new watch, if any, is added by insertEpisodeWatch.
     */
    suspend fun deleteEpisodeWatch(episodeId: Int)

    suspend fun deleteSuspend(episode: TVShowEpisodeEntity)

    fun getPagingSource(status: Int): Flow<ApiShowInfo>

    fun insertBatch(id: Int, items: ArrayList<Int>)

    fun listByPage(page: Int): List<TVShowEpisodeEntity>

    suspend fun upsertAll(shows: ArrayList<TVShowSeasonEntity>)

    /**
     * Stores the given watches, one per episode.
     */
    suspend fun episodesToClear(watches: List<EpisodeWatchEntity>)

    /**
     * Deletes the watches of every episode of the season.
     */
    suspend fun episodeToCount(seasonId: Int)

    /**
     * Stores the episode's people rows (peoples_join_tvshowepisodes).
     */
    fun insertEpisodePeople(items: ArrayList<EpisodeRecord>)
}
