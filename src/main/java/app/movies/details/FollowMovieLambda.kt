/*
 * Toggles following the given movie by sending the negation of its current follow flag.
 */
package app.movies.details

import app.movies.Movie

class FollowMovieLambda(private val viewModel: MovieDetailsViewModel, val movie: Movie) {
    suspend operator fun invoke() = viewModel.followMovieUseCase.followMovie(movie.tmdbMovieId, !movie.follow)
}
