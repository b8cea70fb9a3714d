package tvshow.usecase

import app.api.ReviewDataSource

/**
 * Only carries the repository; it adds no behaviour of its own.
 */
class TvShowRepositoryHolder(
    val dbTVShowRepository: ReviewDataSource,
)
