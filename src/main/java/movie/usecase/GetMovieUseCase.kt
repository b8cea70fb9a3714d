package movie.usecase

import app.api.ReviewDatabaseApi
import app.api2.QueryApi

/**
 * Holds the database and remote service that MovieExecuteContinuation uses together.
 */
class GetMovieUseCase(
    val dbMoviesRepository: ReviewDatabaseApi,
    val moviesService: QueryApi,
)
