/*
 * Each call returns a cold flow that, when collected, hands its collector to a new
 * ProfileStatsContinuation built over this use case.
 */
package movie.usecase

import app.api.ReviewDatabaseApi
import app.movies.MoviesProfileStats
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

open class GetMovieProfileStatsUseCase (val dbMoviesRepository: ReviewDatabaseApi) {
    operator fun invoke(): Flow<MoviesProfileStats> = flow { ProfileStatsContinuation(this@GetMovieProfileStatsUseCase).invoke(this) }
}
