package tvshow.usecase

import app.api.ReviewDataSource
import app.show.TvShowCollection
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Carries the repository for MyTvShowsCombineContinuation, which reads it directly.
 */
class GetMyTvShowsUseCase(
    val dbTVShowRepository: ReviewDataSource,
) {
    operator fun invoke(): Flow<TvShowCollection> = flow { MyTvShowsCombineContinuation(this@GetMyTvShowsUseCase)(this) }
}
