package tvshow.usecase

import app.api.ReviewDao
import app.data.entity.EpisodeWatchEntity
import app.vibration.VibratorManager

/**
 * Marks episodes as watched/unwatched.
 *
 * - If batch=true: stores a watch entry for each of the given episode IDs
 * - If batch=false: hands the single episode ID to the repository
 */
class MarkEpisodesUseCase(
    private val dbEpisodeRepository: ReviewDao,
    private val vibratorManager: VibratorManager
) {
    /**
     * episodeId is used only when batch is false, and episodeIds only when it is true. An empty
     * batch still vibrates.
     */
    suspend fun markEpisodes(tmdbSeasonId: Int, tmdbEpisodeId: List<Int>, watchState: Boolean) {
        if (watchState) {
            // Haptic feedback for batch operation
            vibratorManager.vibrate(VibratorManager.VibrationLevel.HIGH)

            // Each episode gets +1ms after the previous one, starting after the base timestamp.
            var currentTime = System.currentTimeMillis()
            // With base time T and IDs [5, 8], the entries get T+1 and T+2, so the start times are
            // distinct and follow list order.
            dbEpisodeRepository.episodesToClear(
                tmdbEpisodeId.map { id ->
                    currentTime++
                    EpisodeWatchEntity(
                        visibilityId = null, tmdbEpisodeId = id, dateVisibility = currentTime)
                }
            )
        } else {
            dbEpisodeRepository.episodeToCount(tmdbSeasonId)
        }
    }
}
