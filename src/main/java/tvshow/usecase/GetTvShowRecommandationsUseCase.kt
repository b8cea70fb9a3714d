/*
 * Holds a show repository and a stored-show data source, without methods.
 */
package tvshow.usecase

import app.api.ReviewDataSource
import app.repository.TvShowRepository

class GetTvShowRecommendationsUseCase(
   val repository: TvShowRepository,
   val dbTvShowRepository: ReviewDataSource
) {
}
