/*
 * Toggles the current movie's favorite flag, passing its backdrop url and the inverted flag. It
 * does nothing without a movie.
 */
package app.movies.details

class FavoriteMovieLambda(private val viewModel: MovieDetailsViewModel) {
    suspend operator fun invoke() {
        viewModel.movie?.apply {
            viewModel.favoriteMovieUseCase(
                tmdbMovieId,
                backdropUrl,
                !favorite
            )
        }
    }
}
