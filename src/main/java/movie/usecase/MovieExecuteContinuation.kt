/*
 * Triggers a remote fetch of one page, then streams that page's database rows, mapped to full
 * movies, into the given collector. The fetch result is discarded; everything emitted comes from
 * the database flow.
 */
package movie.usecase

import app.movie.mapper.toFullMovie
import app.movies.Movie
import app.movies2.MovieWithDatas
import kotlinx.coroutines.flow.FlowCollector

class MovieExecuteContinuation(
    private val dependencies: GetMovieDependencies,
    private val page: Int,
) {
    suspend operator fun invoke(collector: FlowCollector<Movie?>) {
        // A failed remote refresh still goes on with the local data
        runCatching { dependencies.moviesService.fetchPage(page) }
        // collect suspends while the database flow keeps emitting, so invoke returns only when
        // that flow completes.
        dependencies.dbMoviesRepository.observeAt(page)
            .collect(MovieMappingCollector(collector))
    }

    private class MovieMappingCollector(
        private val collector: FlowCollector<Movie?>
    ) : FlowCollector<MovieWithDatas?> {
        /**
         * A null row is forwarded as null rather than dropped.
         */
        override suspend fun emit(value: MovieWithDatas?) {
            collector.emit(value?.toFullMovie())
        }
    }
}
