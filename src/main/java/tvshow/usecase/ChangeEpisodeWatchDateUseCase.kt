/*
 * Replaces one episode's watch record by deleting the row for tmdbId, then inserting visibilityId,
 * tmdbId and dateWatch. A null argument throws.
 */
package tvshow.usecase

import app.api.ReviewDao
import app.data3.WatchDate
import app.data.entity.EpisodeWatchEntity

class ChangeEpisodeWatchDateUseCase(
  val dbEpisodeRepository: ReviewDao
) {
  suspend fun execute(d: WatchDate?) {
    dbEpisodeRepository.deleteEpisodeWatch(d!!.tmdbId)
    dbEpisodeRepository.insertEpisodeWatch(
      EpisodeWatchEntity(
        d.visibilityId,
        d.tmdbId,
        d.dateWatch
      )
    )
  }
}
