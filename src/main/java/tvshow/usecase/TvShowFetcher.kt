package tvshow.usecase

import app.device.VibratorManager
import tvshow.repository.TvShowService

class TvShowFetcher(val tvShowService: TvShowService, val vibratorManager: VibratorManager) {
   suspend fun fetch(queue: Int, isSequential: Boolean) {
      if (isSequential) vibratorManager.triggerVibration(VibratorManager.VibrationLevel.LOW)
      // The current time in milliseconds gives each fetch its own cache key.
      val cacheKey = System.currentTimeMillis()
      tvShowService.fetchTvShows(queue, isSequential, cacheKey)
   }
}
