/*
 * Loads a show through TvShowService, passing followValue for the follow, release-warning and
 * status flags and the current time in milliseconds as followDate; following also vibrates
 * lightly.
 */
package tvshow.usecase

import app.vibration.VibratorManager
import app.tvshow.service.TvShowService

class TvShowFetcher(val tvShowService: TvShowService, val vibratorManager: VibratorManager) {
   suspend operator fun invoke(tmdbId: Int, followValue: Boolean) {
      if (followValue) vibratorManager.vibrate(VibratorManager.VibrationLevel.LOW)
      val cacheKey = System.currentTimeMillis()
      tvShowService.loadTvShow(tmdbId, follow = followValue, updateReleaseWarn = followValue, updateStatusKnow = followValue, followDate = cacheKey)
   }
}
