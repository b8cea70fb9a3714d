/*
 * Builds a fixed movie list from the semicolon-separated ids in Preferences, then re-emits it each
 * time the database count flow emits, with each movie's follow flag set by whether its id is in
 * that emitted list.
 */
package movie.usecase

import app.movies.Movie
import app.movies.home.Preferences
import kotlinx.coroutines.flow.FlowCollector

class GetDevMovieRecommendationsExecution(private val useCase: GetMovieUseCase) :
    DataPipeline<List<Movie>> {
    override suspend fun invoke(collector: FlowCollector<List<Movie>>) =
        mutableListOf<Movie>().run {
            // Each part must parse as an Int or toInt throws; ids for which getMovie returns null
            // are dropped.
            Preferences.getMovieIds.split(";")
                .forEach {
                    useCase.getMovie(it.toInt())?.let { movie ->
                        add(movie)
                    }
                }
            useCase
                .dbMoviesRepository
                .observeCounts()
                .collect(GetDevMovieRecommendationsCollector(collector, this))
        }

    private class GetDevMovieRecommendationsCollector(
        private val downstream: FlowCollector<List<Movie>>,
        private val movies: List<Movie>
    ) : FlowCollector<List<Int>> {
        override suspend fun emit(value: List<Int>) {
            return downstream.emit(
                movies.map {
                    it.copy(follow = IdListFilter.contains(it.tmdbMovieId, value))
                }
            )
        }
    }
}
