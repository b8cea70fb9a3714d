package tvshow.usecase

import app.api.ReviewDao
import app.api.ReviewDataSource
import app.tvshow.service.EpisodeService

// Observes an episode's details together with its show's providers and name.
class GetTvShowEpisodeDetailsUseCase(
    internal val dbEpisodeRepository: ReviewDao,
    internal val dbTVShowRepository: ReviewDataSource,
    internal val episodeService: EpisodeService
)
