package tvshow.usecase

import app.show.TVShow
import kotlinx.coroutines.flow.FlowCollector

class RecommandationsErrorHandler {
    // Any error ends up as an empty list
    suspend fun handle(collector: FlowCollector<List<TVShow>>, th: Throwable) {
        // The cause is dropped, so collectors see the same result as having no recommendations.
        collector.emit(emptyList())
    }
}
