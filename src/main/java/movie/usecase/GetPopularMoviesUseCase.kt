package movie.usecase

import app.api.ReviewDatabaseApi
import app.api2.ApiClient

/**
 * Pairs the remote client with the local database; GetPopularMoviesExecution uses both.
 */
class GetPopularMoviesUseCase(
    val moviesRepository: ApiClient,
    val dbMoviesRepository: ReviewDatabaseApi
)
