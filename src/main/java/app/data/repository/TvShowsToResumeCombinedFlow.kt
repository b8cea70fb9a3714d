/*
 * Merges per-show resume flows into one flow of lists, keeping array order.
 */
package app.data.repository

import app.resume.TvShowResume
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine

class TvShowsToResumeCombinedFlow(
    private val flows: Array<Flow<TvShowResume>>
) : Flow<List<TvShowResume>> {

    override suspend fun collect(collector: FlowCollector<List<TvShowResume>>) {

        // Waits until each flow has emitted once, then re-emits on any change.
        combine(*flows) { tvShowArray ->

            val shows = tvShowArray.toList()

            shows
        }.collect(collector)
    }
}
