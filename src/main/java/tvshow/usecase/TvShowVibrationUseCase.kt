/*
 * Holds a stored-show data source and a vibrator manager, nothing more.
 */
package tvshow.usecase

import app.api.ReviewDataSource
import app.vibration.VibratorManager

class TvShowVibrationUseCase(val repository: ReviewDataSource, val vibratorManager: VibratorManager)
