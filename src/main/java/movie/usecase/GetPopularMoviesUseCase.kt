/*
 * Holds the network and database sources and exposes popular movies as a cold flow that runs a new
 * GetPopularMoviesExecution per collection.
 */
package movie.usecase

import app.api.ReviewDatabaseApi
import app.api2.ApiClient
import app.movies.Movie
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetPopularMoviesUseCase(
    val moviesRepository: ApiClient,
    val dbMoviesRepository: ReviewDatabaseApi
) {
    operator fun invoke(): Flow<List<Movie>> = flow { GetPopularMoviesExecution(this@GetPopularMoviesUseCase).invoke(this) }
}
