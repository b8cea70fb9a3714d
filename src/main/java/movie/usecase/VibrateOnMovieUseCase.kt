/*
 * Holds the database repository and the vibrator manager as two public properties.
 */
package movie.usecase

import app.api.ReviewDatabaseApi
import app.vibration.VibratorManager

class VibrateOnMovieUseCase(
    val dbMoviesRepository: ReviewDatabaseApi,
    val vibratorManager: VibratorManager
)
