/*
 * Exposes MyMovies as a cold flow; each collection starts a new GetMyMoviesExecution.
 */
package movie.usecase

import app.api.ReviewDatabaseApi
import app.movies.MyMovies
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetMyMoviesUseCase(val dbMoviesRepository: ReviewDatabaseApi) {
    operator fun invoke(): Flow<MyMovies> = flow { GetMyMoviesExecution(this@GetMyMoviesUseCase).invoke(this) }
}
