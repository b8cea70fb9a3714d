/*
 * Cancels any running load, then calls the replace use case with the current movie's id and the
 * given id.
 */
package app.movies.details

class ReplaceMovieLambda(private val viewModel: MovieDetailsViewModel, val id: Int){
    suspend operator fun invoke() {
        viewModel.loadJob?.cancel()
        viewModel.movie?.apply { viewModel.replaceMovieUseCase(tmdbMovieId, id) }
    }
}
