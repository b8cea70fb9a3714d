package tvshow.usecase

import app.api.ReviewRenderer
import app.show.Season
import app.vibration.VibratorManager

/**
 * Declares no methods; it only keeps its two constructor dependencies.
 */
class GetSeasonUseCase(
    private val dbSeasonRepository: ReviewRenderer,
    private val vibratorManager: VibratorManager
) {
    // Toggles the season's special notification (a notice for each of its new episodes).
    suspend fun execute(season: Season) {
        val active = !season.specialNotification
        if (active) vibratorManager.vibrate(VibratorManager.VibrationLevel.LOW)
        dbSeasonRepository.setSpecialNotification(season.tmdbSeasonId, active)
    }
}
