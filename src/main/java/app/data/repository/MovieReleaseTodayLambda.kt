/*
 * Streams the movies stored under today's local date from the database, mapping each non-null list
 * with MovieMapper and passing a null list through unchanged.
 */
package app.data.repository

import app.mapper.MovieMapper
import app.model.MovieType
import app.movies2.MovieWithDatas
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.flow.FlowCollector

internal class MovieReleaseTodayLambda(
    private val repository: DbMainRepositoryImpl,
) : suspend (FlowCollector<List<MovieWithDatas>?>) -> Unit {
    /**
     * Movies releasing today, re-emitted from the local database as mapped lists.
     */
    override suspend fun invoke(collector: FlowCollector<List<MovieWithDatas>?>) {
        val movieType = MovieType.NORMAL
        // The date is formatted once when collection starts, so a flow still open after midnight
        // keeps querying the earlier day.
        val timeNow = LocalDate.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd"))
        repository.db.movieDao().searchMedia(timeNow).collect { dataAll ->
            collector.emit(dataAll?.let { MovieMapper.mapAll(it) })
        }
    }
}
