/*
 * Fetches one list of movies from the network, then re-emits it on every database id-list
 * emission, marking the movies whose id appears in that list.
 */
package movie.usecase

import app.data3.WatchDate
import app.movies.Movie
import kotlinx.coroutines.flow.FlowCollector

class GetPopularMoviesExecution(private val useCase: GetPopularMoviesUseCase) :
    DataPipeline<List<Movie>> {
    override suspend fun invoke(collector: FlowCollector<List<Movie>>) =

        useCase.run {
            // fetchSeasons runs once per collection, before the database flow is collected, so all
            // later emissions reuse this same fetched list.
            val popularMovies =
                moviesRepository.fetchSeasons(
                    1,
                )

            dbMoviesRepository.observeIds()
                .collect(
                    GetPopularMoviesCollector(
                        collector,
                        popularMovies
                    )
                )
        }

    private class GetPopularMoviesCollector(
        private val downstream: FlowCollector<List<Movie>>,
        private val popularMovies: List<Movie>
    ) : FlowCollector<List<Int>> {
        override suspend fun emit(value: List<Int>) {
            downstream.emit(popularMovies.map {
                var movie = it
                // A matching movie gets a one-entry watch-date list stamped with the time of this
                // emission; other movies pass through unchanged.
                if (IdListFilter.contains(it.tmdbMovieId, value)) {
                    movie =
                        it.copy(
                            listWatchDate = listOf(
                                WatchDate(
                                    visibilityId = null,
                                    tmdbId = it.tmdbMovieId,
                                    dateWatch = System.currentTimeMillis()
                                )
                            )
                        )
                }
                movie
            })
        }
    }
}
