/*
 * Follows or unfollows every given movie id through fetchPage, vibrating once and only when
 * following.
 */
package movie.usecase

import app.api2.QueryApi
import app.vibration.VibratorManager

class FollowListOfMoviesUseCase(
    val moviesService: QueryApi,
    val vibratorManager: VibratorManager
) {

    suspend fun execute(
        movieIdHolders: List<Int>,
        isFollow: Boolean,
    ) {
        if (isFollow) {
            vibratorManager.vibrate(VibratorManager.VibrationLevel.MEDIUM)
        }
        // The time is read once before the loop, so every id in the batch is sent with the same
        // timestamp.
        val currentTime: Long = System.currentTimeMillis()
        movieIdHolders.forEach {
            moviesService.fetchPage(
                it,
                isFollow,
                currentTime
            )
        }
    }
}
