/*
 * Pairs a database API with a vibrator manager as public properties.
 */
package movie.usecase

import app.api.ReviewDatabaseApi
import app.vibration.VibratorManager

class MovieDbVibratorHolder(val dbMoviesRepository: ReviewDatabaseApi, val vibratorManager: VibratorManager)
