/*
 * Holds what GetIdleTvShowsSuspendLambda reads: remote shows, stored show ids and for-you shows.
 */
package tvshow.usecase

import app.api.ReviewDataSource as DbShowRepository2
import app.repository.TvShowRepository

class GetIdleTvShowsUseCase(val repository: TvShowRepository,val dbTVShowRepository: DbShowRepository2,val getTvShowForYouUseCase: TvShowForYouUseCase)
