/*
 * Wraps GetMyMoviesToWatchLambda in a cold flow, so each new collection of the returned flow
 * starts a fresh combined observation.
 */
package movie.usecase

import app.api.ReviewDatabaseApi
import app.movies.MyMovies
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetMyMoviesToWatchUseCase(
    val dbMoviesRepository: ReviewDatabaseApi
) {
    operator fun invoke(): Flow<MyMovies> = flow { GetMyMoviesToWatchLambda(this@GetMyMoviesToWatchUseCase)(this) }
}
