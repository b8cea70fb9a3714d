/*
 * Calls fetchNext for the watch's tmdbId, then persists a MovieWatchEntity built from its
 * visibilityId, tmdbId and dateWatch.
 */
package movie.usecase

import app.api.ReviewDatabaseApi
import app.data.entity.MovieWatchEntity
import app.data3.WatchDate

class ChangeWatchDateUseCase(
    private val dbMoviesRepository: ReviewDatabaseApi
) {
    suspend fun execute(watch: WatchDate) {
        dbMoviesRepository.fetchNext(watch.tmdbId)
        dbMoviesRepository.persistOne(MovieWatchEntity(watch.visibilityId, watch.tmdbId, watch.dateWatch))
    }
}
