/*
 * Stores where the current movie was watched, writing the ShowTypes id for the movie's TMDB id. A
 * low vibration fires only when a type is chosen.
 */
package app.movies.details

import app.common.VibrationLevel
import app.show.ShowTypes

class SelectWhereIveWatchLambda(private val viewModel: MovieDetailsViewModel, private val watched: ShowTypes?){
    suspend operator fun invoke() =
        viewModel.movie?.apply {
            if (watched != null) viewModel.whereIveWatchMovieUseCase.vibratorManager.vibrate(VibrationLevel.LOW)
            // When the selection is null, watched?.id passes null on instead of an id.
            viewModel.whereIveWatchMovieUseCase.dbMoviesRepository.updateWhereIveWatch(watched?.id, tmdbMovieId)
        }
}
