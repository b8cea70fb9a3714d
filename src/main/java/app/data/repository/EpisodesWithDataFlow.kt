/*
 * Maps a flow of nullable EpisodeJoinData lists to lists of ApiShowInfo by implementing
 * Flow.collect directly. Each collect collects the upstream once and emits one mapped list per
 * upstream emission, in order.
 */
package app.data.repository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import tvshow.ApiShowInfo
import tvshow.EpisodeJoinData

class EpisodesWithDataFlow(
    private val episodeFlow: Flow<List<EpisodeJoinData>?>
) : Flow<List<ApiShowInfo>> {

    override suspend fun collect(
        collector: FlowCollector<List<ApiShowInfo>>
    ) {
        episodeFlow.collect { joinData ->
            val dataEntries = joinData
                ?: emptyList()

            val episodeInfo = dataEntries
                .map {
                    // The episode, its watches and images are carried over; genres are always
                    // empty.
                    ApiShowInfo(
                        episode = it.episode,
                        watchEntries = it.episodeWatch,
                        genres = emptyList(),
                        credits = it.medias
                    )
                }

            collector.emit(episodeInfo)
        }
    }
}
