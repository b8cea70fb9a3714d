/*
 * Turns each database emission of movies with their data into a MyMovies value, mapped through
 * toFullMovies and sorted.
 */
package movie.usecase

import app.movie.mapper.toFullMovies
import app.movies.Movie
import app.movies.MyMovies
import app.movies2.MovieWithDatas
import kotlinx.coroutines.flow.FlowCollector

class GetMyMoviesExecution(private val useCase: GetMyMoviesUseCase) : DataPipeline<MyMovies> {
    override suspend fun invoke(collector: FlowCollector<MyMovies>) =
        useCase.dbMoviesRepository
            .observeFlow()
            .collect(GetMyMoviesCollector(collector))

    private class GetMyMoviesCollector(private val downstream: FlowCollector<MyMovies>) :
        FlowCollector<List<MovieWithDatas>?> {
        override suspend fun emit(value: List<MovieWithDatas>?) {
            // A null emission yields an empty list; entries are ordered ascending by
            // toEpochSeconds, and compareValues puts null entries or null times before all others.
            downstream.emit(
                MyMovies(myMovies = value?.toFullMovies().orEmpty().sortedWith(Comparator { p1, p2 ->
                    val p1Obj = p1?.toEpochSeconds
                    val p2Obj = p2?.toEpochSeconds
                    compareValues(p1Obj, p2Obj)
                })))
        }
    }
}
