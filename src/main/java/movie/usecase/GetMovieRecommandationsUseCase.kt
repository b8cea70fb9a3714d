/*
 * Holds the remote API client and the database API that recommendation lookups read.
 */
package movie.usecase

import app.api.ReviewDatabaseApi
import app.api2.ApiClient

class GetMovieRecommendationsUseCase(
    val moviesRepository : ApiClient,
    val dbMoviesRepository: ReviewDatabaseApi
)
