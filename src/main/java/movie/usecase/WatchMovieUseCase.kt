/*
 * Records a movie watch along one of two paths chosen by the flags: the local path through
 * watchManagement, or a service path that vibrates and sends fetchPage one current timestamp.
 */
package movie.usecase

import app.api.ReviewDatabaseApi
import app.api2.QueryApi
import app.data.entity.MovieWatchEntity
import app.vibration.VibratorManager
import app.vibration.VibratorManager.VibrationLevel

class WatchMovieUseCase(
    val dbMoviesRepository: ReviewDatabaseApi,
    private val moviesService: QueryApi,
    private val vibratorManager : VibratorManager,
) {
    suspend fun watchMovie(movieId: Int,vibrate: Boolean, useService: Boolean = false) {
        // Without the service the watch is recorded in the local database only
        if (!useService) {
            watchManagement(movieId, vibrate)
            return
        }

        // With the service, only vibrate selects the remote call; without vibrate it falls back to
        // watchManagement(movieId, false), which calls fetchNext alone.
        if (vibrate) {
            vibratorManager.vibrate(VibrationLevel.MEDIUM)
            val watchEntities = listOf(System.currentTimeMillis())
            moviesService.fetchPage(id = movieId, watches = watchEntities)
        } else {
            watchManagement(movieId,false)
        }
    }

    suspend fun watchManagement(movieId : Int, watchManagement : Boolean) {
        dbMoviesRepository.fetchNext(movieId)

        if (watchManagement) {
            vibratorManager.vibrate(VibrationLevel.MEDIUM)
            // For example, watchMovie(7, true) runs fetchNext(7), vibrates at MEDIUM, then
            // persists this entity with the current time for movie 7.
            val periods = MovieWatchEntity(null, movieId = movieId, dateVisibility = System.currentTimeMillis())
            dbMoviesRepository.persistOne(periods)
        }
    }
}
