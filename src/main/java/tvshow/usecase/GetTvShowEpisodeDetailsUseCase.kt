/*
 * Exposes episode details as a cold flow and hands all of the work to
 * GetTvShowEpisodeDetailsContinuation.
 */
package tvshow.usecase

import app.api.ReviewDao
import app.api.ReviewDataSource
import app.show.Episode
import app.tvshow.service.EpisodeService
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

// Observes an episode's details together with its show's providers and name.
class GetTvShowEpisodeDetailsUseCase(
    internal val dbEpisodeRepository: ReviewDao,
    internal val dbTVShowRepository: ReviewDataSource,
    internal val episodeService: EpisodeService
) {
    /**
     * Nothing runs until the flow is collected, and each collection repeats the lookup, the sync
     * attempt and the subscription for this id.
     */
    operator fun invoke(episodeId: Int): Flow<Episode> = flow { GetTvShowEpisodeDetailsContinuation(this@GetTvShowEpisodeDetailsUseCase, episodeId).invokeSuspend(this) }
}
