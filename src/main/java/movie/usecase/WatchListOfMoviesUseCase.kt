/*
 * Calls fetchPage once for each movie id, in list order. With vibrate set, it first vibrates once
 * at HIGH and passes each call a one-element list holding the current time; otherwise each call
 * gets an empty list.
 */
package movie.usecase

import app.api2.QueryApi
import app.vibration.VibratorManager
import app.vibration.VibratorManager.VibrationLevel

class WatchListOfMoviesUseCase (
    private val moviesService: QueryApi,
    private val vibratorManager: VibratorManager
) {
    suspend fun execute(movieIds: List<Int>, vibrate: Boolean) {
        if (vibrate) {
            vibratorManager.vibrate(VibrationLevel.HIGH)
        }
        movieIds.forEach { movieId ->
            val watchEntities = if (vibrate) {
                listOf(System.currentTimeMillis())
            } else emptyList()
            moviesService.fetchPage(id = movieId, watches = watchEntities)
        }
    }
}
