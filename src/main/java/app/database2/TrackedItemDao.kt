package app.database2

import app.data.entity.Genre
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

    fun getEpisode(id: Int): TVShowEpisodeEntity?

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

    /** Read by the episodes repository: SQL in app/database2/DeleteEpisodeWatchesByEpisode.java:19. */
    suspend fun deleteWatches(episodeId: Int)

    /** Read by the episodes and seasons repositories: SQL in app/database2/TvShowCreditsQuery.java:32. */
    suspend fun deleteSeasonWatches(seasonId: Int)

    /** Read by the episodes repository: the episode with its watches and images (app/database2/JoinDataLoader.java). */
    fun observeJoinData(episodeId: Int): Flow<EpisodeJoinData>

    /** Read by the episodes repository: the genres of the episode's show. */
    fun observeEpisodeGenres(episodeId: Int): Flow<List<Genre>>

    /** Read by the seasons repository: the season's episodes with their watches and images. */
    fun observeSeasonEpisodes(seasonId: Int): Flow<List<EpisodeJoinData>>
}
