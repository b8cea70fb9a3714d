package app.data.repository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import tvshow.ApiShowInfo
import tvshow.EpisodeJoinData

/**
 * Maps each upstream emission to a list; a null upstream list becomes an empty one.
 */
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
                    // Only id and name are carried over; air_date and description are always
                    // empty.
                    ApiShowInfo(
                        episode_number = it.id,
                        name = it.name,
                        air_date = emptyList(),
                        description = emptyList()
                    )
                }

            collector.emit(episodeInfo)
        }
    }
}
