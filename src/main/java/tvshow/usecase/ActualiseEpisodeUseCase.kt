package tvshow.usecase

import app.api.ReviewDao
import app.tvshow.service.EpisodeService

// Refreshes one episode by re-syncing it through the episode service.
class ActualiseEpisodeUseCase(
    internal val dbEpisodeRepository: ReviewDao,
    internal val episodeService: EpisodeService
) {

    // Refreshes a single episode if it is stored locally.
    suspend fun execute(episodeId: Int) {
        // An unknown id does nothing; exceptions from the sync propagate to the caller.
        dbEpisodeRepository.getById(episodeId)?.let { episode ->
            episodeService.syncEpisode(
                tmdbShowId = episode.tmdbTvShowId,
                tmdbSeasonId = episode.tmdbSeasonId,
                seasonNumber = episode.seasonNumber,
                tmdbEpisodeId = episode.tmdbEpisodeId,
                episodeNumber = episode.episodeNumber
            )
        }
    }
}
