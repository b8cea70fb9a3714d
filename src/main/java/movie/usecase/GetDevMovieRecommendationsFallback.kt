/*
 * Recovers from any failure by emitting an empty movie list, whatever the cause.
 */
package movie.usecase

import app.movies.Movie
import kotlinx.coroutines.flow.FlowCollector

class GetDevMovieRecommendationsFallback : FallbackStrategy<List<Movie>> {
    override suspend fun invoke(
        collector: FlowCollector<List<Movie>>,
        cause: Throwable
    ) = collector.emit(listOf())
}
