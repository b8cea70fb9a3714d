/*
 * Follows or unfollows a single movie through fetchPage with the current time, giving a low
 * vibration only when isFavorite is true.
 */
package movie.usecase

import app.api2.QueryApi
import app.vibration.VibratorManager

class FollowMovieUseCase(
    val moviesService: QueryApi,
    val vibratorManager: VibratorManager
) {
    suspend fun followMovie(
        movieId: Int,
        isFavorite: Boolean
    ) {
        if (isFavorite) {
            vibratorManager.vibrate(VibratorManager.VibrationLevel.LOW)
        }
        val currentTime: Long = System.currentTimeMillis()
        moviesService.fetchPage(
            movieId,
            isFavorite,
            currentTime
        )
    }
}
