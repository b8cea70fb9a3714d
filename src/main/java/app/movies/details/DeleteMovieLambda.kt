/*
 * Cancels any running load job, then deletes the current movie by its TMDB id.
 */
package app.movies.details

class DeleteMovieLambda(private val viewModel: MovieDetailsViewModel) {
    suspend operator fun invoke() {
        viewModel.loadJob?.cancel()
        viewModel.movie?.let { viewModel.deleteMovieUseCase(it.tmdbMovieId) }
    }
}
