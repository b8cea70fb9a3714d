/*
 * Forwards every list that observeAllItems emits to the collector, mapped through
 * toMovieDetailsList. It stays suspended for as long as that flow keeps emitting.
 */
package movie.usecase

import app.movies.Movie
import app.movie.mapper.toMovieDetailsList
import kotlinx.coroutines.flow.FlowCollector

class GetMyFavoriteMoviesLambda(
    private val useCase: GetMyFavoriteMoviesUseCase,
) {
    suspend operator fun invoke(collector: FlowCollector<List<Movie>>){
        useCase.dbMoviesRepository.observeAllItems().collect { list ->
            collector.emit(
                list.toMovieDetailsList()
            )
        }
    }
}
