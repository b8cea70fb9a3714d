package tvshow.usecase

import app.api.ReviewDataSource

/**
 * Carries the repository for MyTvShowsCombineContinuation, which reads it directly.
 */
class GetMyTvShowsUseCase(
    val dbTVShowRepository: ReviewDataSource,
)
