package tvshow.usecase

import app.db.repository.DbShowRepository2
import app.vibration.VibratorManager

/**
 * Bundles dependencies only and holds no logic of its own.
 */
class TvShowVibrationUseCase(val dbTvShowRepository: DbShowRepository2, val vibratorManager: VibratorManager)
