package app.database2

import coroutine.TaskContinuation
import app.data.entity.TVShowSeasonEntity
import app.callbacks.EnableSpecialNotificationCoroutine
import service.SeasonCountContinuation
import stream.ResultStream
import tvshow.SeasonBatchContinuation
import tvshow.SeasonUpdateContinuation
import usecase.SeasonInsertContinuation

/**
 * As in TrackedItemDao, a method taking a continuation returns Any? and may deliver its result
 * through that continuation.
 */
interface SeasonDao {
    fun insertItem(season: TVShowSeasonEntity, continuation: SeasonInsertContinuation): Any?

    fun loadAll(continuation: GetEpisodeGallerySuspendLambda): Any?

    fun getItems(id: Int): List<TVShowSeasonEntity>

    fun deleteForShow(showId: Int, continuation: SeasonBatchContinuation): Any?

    fun deleteSeason(season: TVShowSeasonEntity, continuation: TaskContinuation): Any?

    fun updateSeason(season: TVShowSeasonEntity, continuation: SeasonUpdateContinuation): Any?

    fun countForShow(showId: Int, continuation: SeasonCountContinuation): Any?

    fun getSeason(id: Int): TVShowSeasonEntity

    /**
     * The observe methods return streams, while getItems and getSeason return at once.
     */
    fun observeForShow(showId: Int): ResultStream<List<TVShowSeasonEntity>>

    fun loadForShow(id: Int, includeDetails: Boolean, continuation: EnableSpecialNotificationCoroutine): Any?

    fun insertSeasons(seasons: ArrayList<TVShowSeasonEntity>, continuation: SeasonBatchContinuation): Any?

    fun observeAll(): ResultStream<List<TVShowSeasonEntity>>

    fun observeSeason(id: Int): ResultStream<TVShowSeasonEntity>
}
