package app.database2

import coroutine.TaskContinuation
import app.data.entity.EpisodeWatchEntity
import app.data.entity.TVShowEpisodeEntity
import tvshow.EpisodeJoinData
import service.EpisodeCountContinuation
import service.EpisodeUpdateContinuation
import stream.ResultStream
import tvshow.EpisodeBatchContinuation
import tvshow.EpisodeInsertContinuation
import usecase.EpisodeLookupContinuation

/**
 * Methods that take a continuation may finish later and hand their result to it, hence the Any?
 * return. The others return directly, either a value or a ResultStream.
 */
interface TrackedItemDao {
    /**
     * logItem and resumeItem take a show id but yield a single episode rather than a list.
     */
    fun logItem(showId: Int): ResultStream<TVShowEpisodeEntity>

    fun logItems(id: Int): List<TVShowEpisodeEntity>

    fun insertItem(episode: TVShowEpisodeEntity, continuation: EpisodeInsertContinuation): Any?

    fun deleteForShow(showId: Int, continuation: EpisodeBatchContinuation): Any?

    fun updateEpisode(episode: TVShowEpisodeEntity, continuation: EpisodeUpdateContinuation): Any?

    fun getEpisode(id: Int): TVShowEpisodeEntity

    fun getEpisodes(showId: Int): List<TVShowEpisodeEntity>

    fun deleteEpisode(episode: TVShowEpisodeEntity, continuation: TaskContinuation): Any?

    fun getJoinData(showId: Int): List<EpisodeJoinData>

    fun countForShow(showId: Int, continuation: EpisodeCountContinuation): Any?

    fun resumeItem(showId: Int): ResultStream<TVShowEpisodeEntity>

    fun updateForShow(showId: Int, continuation: TaskContinuation): Any?

    fun resetForShow(showId: Int, continuation: TaskContinuation): Any?

    fun insertEpisodes(episodes: ArrayList<TVShowEpisodeEntity>, continuation: TaskContinuation): Any?

    fun observeEpisodes(showId: Int): ResultStream<List<TVShowEpisodeEntity>>

    fun insertWatch(watch: EpisodeWatchEntity, continuation: TaskContinuation): Any?

    fun updateEpisodes(episodes: ArrayList<TVShowEpisodeEntity>, continuation: EpisodeBatchContinuation): Any?

    fun findForShow(showId: Int, continuation: EpisodeLookupContinuation): Any?
}
