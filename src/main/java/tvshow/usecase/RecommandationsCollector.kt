package tvshow.usecase

import app.show.TVShow
import kotlinx.coroutines.flow.FlowCollector
import movie.usecase.IdListFilter

/**
 * The same dev shows are re-marked on every database emission, and their order is kept.
 */
class RecommandationsCollector(private val collector: FlowCollector<List<TVShow>>, private val list: List<TVShow>):
    FlowCollector<List<TVShow>> {
    override suspend fun emit(value: List<TVShow>) {
        collector.emit(
            list.map { devShow ->
                // Mark the dev show according to its id being in the database list
                devShow.copy(follow = IdListFilter.contains(devShow.tmdbShowId, value.map { it.tmdbShowId }))
            }
        )
    }
}
