/*
 * Builds a stream of detailed episodes. It loads the stored episode, reads its show's providers
 * and show record, and tries a resync. Then it maps each value from the episode's observed source
 * into an Episode. The providers and show record are read once before collection starts, and the
 * private collector reuses them for every emitted value.
 */
package tvshow.usecase

import app.data.entity.TVShowEntity
import tvshow.mapper.toDetailedShow
import app.movies2.ProviderWithLink
import app.show.Episode
import tvshow.mapper.toEpisodeProviders
import kotlinx.coroutines.flow.FlowCollector
import tvshow.ApiShowInfo

class GetTvShowEpisodeDetailsContinuation(
    private val useCase: GetTvShowEpisodeDetailsUseCase,
    private val episodeId: Int
) {

    // Combines episode data with the show's providers and name; a failed refresh through the episode service is ignored.
    suspend fun invokeSuspend(collector: FlowCollector<Episode>) {
        // A missing episode ends the flow with NoSuchElementException before any provider lookup
        // or sync call runs.
        val episode = useCase.dbEpisodeRepository.getById(episodeId)
            ?: throw NoSuchElementException("Episode $episodeId not found in Database")
        val episodeProviders = useCase.dbTVShowRepository.getProvidersForShow(episode.tmdbTvShowId)
        val show = useCase.dbTVShowRepository.getEntry2(episode.tmdbTvShowId)
        // Any exception from the sync is discarded, so the stored episode data is still observed
        // and emitted.
        runCatching {
            useCase.episodeService.syncEpisode(
                tmdbShowId = episode.tmdbTvShowId,
                tmdbSeasonId = episode.tmdbSeasonId,
                seasonNumber = episode.seasonNumber,
                tmdbEpisodeId = episodeId,
                episodeNumber = episode.episodeNumber
            )
        }
        // Collection suspends for as long as the source keeps emitting, and each value passes
        // through EpisodeDetailsCollector.
        useCase.dbEpisodeRepository.getPagingSource(episodeId).collect(EpisodeDetailsCollector(collector, episodeProviders, show))
    }

    // Maps the episode dto plus list providers into the app's detailed episode model.
    private class EpisodeDetailsCollector(
        private val collector: FlowCollector<Episode>,
        private val episodeProviders: List<ProviderWithLink>,
        private val showRecord: TVShowEntity?
    ) : FlowCollector<ApiShowInfo> {

        override suspend fun emit(value: ApiShowInfo) {
            val apiShow = value
            // A null show record produces an empty show name instead of failing.
            collector.emit(
                toDetailedShow(
                    source = apiShow,
                    providers = episodeProviders.toEpisodeProviders(),
                    showName = showRecord?.name ?: ""
                )
            )
        }
    }
}
