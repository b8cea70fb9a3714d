package tvshow.usecase

import app.api.ReviewDataSource
import app.show.TVShow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import mapper.ModelMappers
import app.tvshow.service.TvShowService

/**
 * Domain use case for fetching TV show details from the server and observing local persisted state.
 */
class GetTvShowDetailsUseCase(
    private val dbTVShowRepository: ReviewDataSource,
    private val tvShowService: TvShowService
) {
    fun execute(showId: Int): Flow<TVShow?> = flow {
        // A failed refresh still lets the stored show be observed
        runCatching {
            tvShowService.loadTvShow(showId)
        }
        // The fetch finishes or fails before observation starts, so the first emission follows the
        // refresh attempt. Null is emitted while no show is stored.
        dbTVShowRepository.observeFlowAt(showId).collect { show ->
            emit(show?.let { ModelMappers.toTvShow(it) })
        }
    }
}
