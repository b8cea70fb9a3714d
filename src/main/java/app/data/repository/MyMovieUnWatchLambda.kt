/*
 * Forwards the DAO's observeUpcoming stream as mapped movie lists, passing a null list through as
 * null.
 */
package app.data.repository

import app.mapper.MovieMapper
import app.movies2.MovieWithDatas
import kotlinx.coroutines.flow.FlowCollector

internal class MyMovieUnWatchLambda(
    private val repository: DbMainRepositoryImpl
) : suspend (FlowCollector<List<MovieWithDatas>?>) -> Unit {
    /**
     * My unwatched movies, re-emitted from the local database as mapped lists.
     */
    override suspend fun invoke(collector: FlowCollector<List<MovieWithDatas>?>) {
        // invoke returns only when this DAO flow completes or the collecting coroutine is
        // cancelled.
        repository.db.movieDao().observeUpcoming().collect { dataAll ->
            collector.emit(dataAll?.let { MovieMapper.mapAll(it) })
        }
    }
}
