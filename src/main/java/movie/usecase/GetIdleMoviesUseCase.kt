package movie.usecase

import app.api.ReviewDatabaseApi
import app.api2.ApiClient
import app.movies.MoviesIdle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Dependency holder read directly by GetIdleMoviesExecuteCoroutine; it has no logic.
 */
class GetIdleMoviesUseCase(
    val moviesRepository: ApiClient,
    val dbMoviesRepository: ReviewDatabaseApi,
    val getMovieBaseOnDataFromUseCase: GetMovieBaseOnDataFromUseCase
) {
    // The search screen's idle rows: top rated, playing now, upcoming, popular and for you.
    fun getUnseen(): Flow<MoviesIdle> = flow { GetIdleMoviesExecuteCoroutine(this@GetIdleMoviesUseCase)(this) }
}
