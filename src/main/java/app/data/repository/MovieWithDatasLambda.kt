/*
 * Builds a live view of one movie by combining three DAO flows for the same id (details, credits,
 * providers) and forwarding each mapped result. The lambda's parameters named genres and reviews
 * receive the credits and providers.
 */
package app.data.repository

import app.mapper.MovieMapper
import app.movies2.MovieWithDatas
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine

internal class MovieWithDatasLambda(
    private val repository: DbMainRepositoryImpl,
    private val movieId: Int
) : suspend (FlowCollector<MovieWithDatas?>) -> Unit {
    /**
     * Single movie + genres + reviews by Id; null when the movie row is absent.
     */
    override suspend fun invoke(collector: FlowCollector<MovieWithDatas?>) {
        val dao = repository.db.movieDao()
        val movieFlow = dao.observeMediaDetails(movieId)
        val db = repository.db
        // combine waits until all three flows have emitted once, then re-emits whenever any of
        // them changes.
        combine(
            movieFlow,
            db.movieDao().observeMediaCredits(movieId),
            db.movieDao().observeMediaProviders(movieId)
        ) { data, genres, reviews ->
            if (data == null) {
                // A missing details row emits null instead of skipping, so collectors see the
                // movie disappear.
                return@combine null
            } else
                MovieMapper.map(data, genres, reviews)
        }.collect { movie ->
            collector.emit(movie)
        }
    }
}
