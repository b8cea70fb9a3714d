/*
 * Refetches the current movie's page from the API with forceRefresh set, and yields null when no
 * movie is loaded.
 */
package app.movies.details

class ActualiseMovieLambda(private val viewModel: MovieDetailsViewModel){
    suspend operator fun invoke() = viewModel.movie?.let {
        viewModel.actualiseMovieUseCase.queryApi.fetchPage(
            it.tmdbMovieId, forceRefresh = true
        )
    }
}
