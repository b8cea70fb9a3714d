package tvshow.usecase

import app.api.ReviewDataSource
import haptics.VibratorManager

/**
 * Declares no methods; it only keeps the show source and vibrator.
 */
class GetTvShowDetailsHolder(
    private val dbTvShowRepository: ReviewDataSource,
    private val vibratorManager: VibratorManager
)
