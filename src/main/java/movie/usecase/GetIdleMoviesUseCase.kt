package movie.usecase

import app.api.ReviewDatabaseApi
import app.api2.ApiClient

/**
 * Dependency holder read directly by GetIdleMoviesExecuteCoroutine; it has no logic.
 */
class GetIdleMoviesUseCase(
    val moviesRepository: ApiClient,
    val dbMoviesRepository: ReviewDatabaseApi,
    val getMovieBaseOnDataFromUseCase: GetMovieBaseOnDataFromUseCase
)
