package movie.usecase

import app.api2.QueryApi
import app.state.Result
import app.match.MovieMatchVM

/**
 * Exposes the movie query service as a public property.
 */
class MoviesServiceHolder(val moviesService: QueryApi) {
    // Marks the movie on top of the match stack as watched now.
    suspend fun loadMovieProvider(viewModel: MovieMatchVM) {
        val value = viewModel.state.value as? Result.Success ?: return
        moviesService.fetchPage(value.data.currentMovie, watches = listOf(System.currentTimeMillis()))
    }
}
