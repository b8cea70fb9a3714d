package tvshow.usecase

import app.api.ReviewRenderer
import haptics.VibratorManager

/**
 * Declares no methods; it only keeps its two constructor dependencies.
 */
class GetSeasonUseCase(
    private val dbSeasonRepository: ReviewRenderer,
    private val vibratorManager: VibratorManager
)
