/*
 * Toggles watched state by passing true when the movie has no watch date and false when it has
 * one.
 */
package app.movies.details

import app.movies.Movie

class WatchMovieLambda(private val viewModel: MovieDetailsViewModel, private val movie: Movie){
    suspend operator fun invoke() = viewModel.watchMovieUseCase.watchManagement(
        movie.tmdbMovieId,
        movie.hasWatchDate().not()
    )
}
