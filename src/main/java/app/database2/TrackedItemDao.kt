package app.database2

import app.data.entity.EpisodeWatchEntity
import app.data.entity.TVShowEpisodeEntity
import tvshow.EpisodeJoinData
import kotlinx.coroutines.flow.Flow

/**
 * Methods that take a continuation may finish later and hand their result to it, hence the Any?
 * return. The others return directly, either a value or a Flow.
 */
interface TrackedItemDao {
    /**
     * logItem and resumeItem take a show id but yield a single episode rather than a list.
     */
    fun logItem(showId: Int): Flow<TVShowEpisodeEntity>

    fun logItems(id: Int): List<TVShowEpisodeEntity>

    suspend fun insertItem(episode: TVShowEpisodeEntity)

    suspend fun deleteForShow(showId: Int)

    suspend fun updateEpisode(episode: TVShowEpisodeEntity)

    fun getEpisode(id: Int): TVShowEpisodeEntity

    fun getEpisodes(showId: Int): List<TVShowEpisodeEntity>

    suspend fun deleteEpisode(episode: TVShowEpisodeEntity)

    fun getJoinData(showId: Int): List<EpisodeJoinData>

    suspend fun countForShow(showId: Int): Int

    fun resumeItem(showId: Int): Flow<TVShowEpisodeEntity>

    suspend fun updateForShow(showId: Int)

    suspend fun resetForShow(showId: Int)

    suspend fun insertEpisodes(episodes: ArrayList<TVShowEpisodeEntity>)

    fun observeEpisodes(showId: Int): Flow<List<TVShowEpisodeEntity>>

    suspend fun insertWatch(watch: EpisodeWatchEntity)

    suspend fun updateEpisodes(episodes: ArrayList<TVShowEpisodeEntity>)

    suspend fun findForShow(showId: Int)
}
