/*
 * Sets one episode's watch state by deleting its stored watch record, then inserting a new
 * timestamped record when watching.
 */
package tvshow.usecase

import app.api.ReviewDao
import app.data.entity.EpisodeWatchEntity
import app.vibration.VibratorManager

class WatchEpisodeUseCase(
    private val dbEpisodeRepository: ReviewDao,
    private val vibratorManager: VibratorManager
) {
    suspend operator fun invoke(episodeId: Int, watch: Boolean) {
        // Runs for both states, so unwatching only removes the record and watching refreshes its
        // timestamp.
        dbEpisodeRepository.deleteEpisodeWatch(episodeId)
        if (!watch) return

        // Haptic feedback for positive action
        vibratorManager.vibrate(VibratorManager.VibrationLevel.MEDIUM)

        val episodeWatch = EpisodeWatchEntity(
            visibilityId = null, tmdbEpisodeId = episodeId, dateVisibility = System.currentTimeMillis())
        dbEpisodeRepository.insertEpisodeWatch(episodeWatch)
    }
}
