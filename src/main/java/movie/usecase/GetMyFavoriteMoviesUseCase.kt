/*
 * Wraps GetMyFavoriteMoviesLambda in a cold flow, so each new collection of the returned flow
 * starts a fresh database observation.
 */
package movie.usecase

import app.api.ReviewDatabaseApi
import app.movies.Movie
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetMyFavoriteMoviesUseCase(
    val dbMoviesRepository: ReviewDatabaseApi
) {
    operator fun invoke(): Flow<List<Movie>> = flow { GetMyFavoriteMoviesLambda(this@GetMyFavoriteMoviesUseCase)(this) }
}
