/*
 * For one upstream list of shows to resume, builds a flow of TvShowResume lists and forwards all
 * of it to the collector. Genres for every show are queried right away while mapping, but each
 * show's next episode is loaded only when its flow is collected. The per-show flows are then
 * joined, so the output is one list in upstream order.
 */
package app.data.repository

import app.resume.ResumeDetails
import app.resume.TvShowResume
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import tvshow.TvShowToResume

class TvShowsToResumeFlatMap(
    private val repository: DbRepositoryFacade
) {

    suspend operator fun invoke(collector: FlowCollector<List<TvShowResume>>, upstreamValue: List<TvShowToResume>) {

        val upstreamFlow: Flow<List<TvShowResume>> =
            if (upstreamValue.isEmpty()) {
                // An empty input skips the combine and emits a single empty list.
                flowOf(emptyList())
            } else {

                val providers = upstreamValue.map { show ->

                    val showProviders = repository.db.tvShowDao().getGenresForShow(show.showEntity.tmdbShowId)

                    flow {

                        val episode = repository.db.episodeDao().getEpisode(show.nextEpisodeToWatchId)

                        // A missing lastWatchedDate becomes 0L, and isNewShow is reported as
                        // isPriority.
                        emit(
                            TvShowResume(
                                show = show.showEntity,
                                details = ResumeDetails(
                                    nextEpisode = episode,
                                    lastWatchDate = show.lastWatchedDate ?: 0L,
                                    hasNewEpisode = show.isEpisodeReleasedToday,
                                    isNewSeasonActive = show.isNewSeasonActive,
                                    isPriority = show.isNewShow,
                                    genres = showProviders
                                )
                            )
                        )
                    }
                }

                TvShowsToResumeCombinedFlow(providers.toTypedArray())
            }

        collector.emitAll(upstreamFlow)
    }
}
