package tvshow.usecase

import app.api.ReviewDao
import app.data3.WatchDate
import app.data.entity.EpisodeWatchEntity

class ChangeEpisodeWatchDateUseCase(
  val dbEpisodeRepository: ReviewDao
) {
  /**
   * A null d throws at the !!. The old watch is deleted before the new date is inserted.
   */
  suspend fun execute(d: WatchDate?) {
    dbEpisodeRepository.deleteEpisodeWatch(d!!.episodeId)
    dbEpisodeRepository.insertEpisodeWatch(
      EpisodeWatchEntity(
        d.id,
        d.episodeId,
        d.date
      )
    )
  }
}
