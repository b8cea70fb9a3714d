/*
 * Turns each list of joined episode rows from the upstream flow into a list of ApiShowInfo, with
 * one output per upstream emission. A null upstream list becomes an empty list, and genres and
 * credits are always left empty.
 */
package app.data.repository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import tvshow.ApiShowInfo
import tvshow.EpisodeJoinData

class EpisodesFlow(
    private val upstream: Flow<List<EpisodeJoinData>?>
) : Flow<List<ApiShowInfo>> {

    override suspend fun collect(collector: FlowCollector<List<ApiShowInfo>>) {

        upstream.collect { jointEpisodes ->

            val episodes: List<ApiShowInfo> = jointEpisodes
                .orEmpty()
                .map {

                    ApiShowInfo(
                        episode = it.episode,
                        watchEntries = it.episodeWatch,
                        genres =  emptyList(),
                        credits = emptyList(),
                    )
                }

            collector.emit(episodes)
        }
    }
}
