package tvshow.usecase

import app.api.ReviewDataSource

// Collects aggregate TV watch metrics.
class GetTvShowProfileStatsUseCase(
    internal val dbTVShowRepository: ReviewDataSource
)
