/*
 * Adapts a flow of TVShowEntity lists into a flow of TVShow lists: collecting it collects the
 * upstream and passes on each list converted by entitiesToItems, one emission per upstream
 * emission.
 */
package tvshow.usecase

import app.data.entity.TVShowEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import app.show.TVShow
import mapper.entitiesToItems

class MappedTvShowFlow(
    private val upstream: Flow<List<TVShowEntity>>,
) : Flow<List<TVShow>> {
    override suspend fun collect(collector: FlowCollector<List<TVShow>>) {
        upstream.collect(MappedTvShowCollector(collector))
    }

    private class MappedTvShowCollector(
        private val collector: FlowCollector<List<TVShow>>,
    ) : FlowCollector<List<TVShowEntity>> {
        override suspend fun emit(value: List<TVShowEntity>) {
            val tvShows = value.entitiesToItems()
            collector.emit(tvShows)
        }
    }
}
