/*
 * Holds a show data source privately and exposes no methods.
 */
package tvshow.usecase

import app.api.ReviewDataSource

class GetTvShowUseCase(
    private val dbTVShowRepository: ReviewDataSource
)
