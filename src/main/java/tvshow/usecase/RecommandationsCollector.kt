package tvshow.usecase

import app.show.TvShow
import kotlinx.coroutines.flow.FlowCollector
import movie.usecase.IdListFilter

/**
 * The same dev shows are re-marked on every database emission, and their order is kept.
 */
class RecommandationsCollector(private val collector: FlowCollector<List<TvShow>>, private val list: List<TvShow>):
    FlowCollector<List<TvShow>> {
    override suspend fun emit(value: List<TvShow>) {
        collector.emit(
            list.map { devShow ->
                // Mark the dev show according to its id being in the database list
                devShow.copyShow(follow = IdListFilter.contains(devShow.tmdbShowId, value))
            }
        )
    }
}
