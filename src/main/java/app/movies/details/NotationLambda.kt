/*
 * Saves the user's rating for the current movie, and a null rating is written as well.
 */
package app.movies.details

import app.common.VibrationLevel

class NotationLambda(private val viewModel: MovieDetailsViewModel, val rating: Int?) {
    suspend operator fun invoke() = viewModel.movie?.apply {
        // Only a non-null rating vibrates, so clearing a rating stays silent.
        if (rating != null) viewModel.notationMovieUseCase.vibratorManager.vibrate(VibrationLevel.LOW)
        viewModel.notationMovieUseCase.dbMoviesRepository.updateRating(rating, tmdbMovieId)
    }
}
