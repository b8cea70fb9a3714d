package tvshow.usecase

import app.api.ReviewDataSource

/**
 * Only holds the data source and has no behaviour of its own.
 */
class TvShowRepositoryHolder2(val dbTvShowRepository: ReviewDataSource)
