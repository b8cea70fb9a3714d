package app.content.impl

import app.api.ReviewDao
import app.api.ReviewDataSource
import app.api.ReviewDatabaseApi
import app.content.ContentLoader

/** Built by the app graph over the shows, episodes and movies repositories. */
class ContentLoaderImpl(
    val dbTvShowRepository: ReviewDataSource,
    val dbEpisodeRepository: ReviewDao,
    val dbMoviesRepository: ReviewDatabaseApi,
) : ContentLoader
