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
        // The card leaves the stack, then the movie is stored as watched and the match as WATCH.
        app.match.WatchedMovieCoroutine(viewModel).execute()
    }
}
