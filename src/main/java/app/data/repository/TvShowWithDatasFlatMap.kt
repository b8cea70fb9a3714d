/*
 * Forwards every value of the given EpisodeFull flow to the collector and suspends until that flow
 * completes.
 */
package app.data.repository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import tvshow.EpisodeFull

class TvShowWithDatasFlatMap {

    suspend operator fun invoke(
        collector: FlowCollector<EpisodeFull>,
        upstreamValue: Flow<EpisodeFull>
    ) {
        collector.emitAll(upstreamValue)
    }
}
