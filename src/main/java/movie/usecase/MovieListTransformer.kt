/*
 * Collector that casts each emitted value to a list of MovieEntity and forwards it converted by
 * toMovieDetailsList.
 */
package movie.usecase

import app.movie.mapper.toMovieDetailsList
import app.movies.Movie
import app.data.entity.MovieEntity
import kotlinx.coroutines.flow.FlowCollector

class MovieListTransformer(
    private val downstream: FlowCollector<Any?>
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) =
        downstream.emit((value as List<MovieEntity>).toMovieDetailsList())
}
