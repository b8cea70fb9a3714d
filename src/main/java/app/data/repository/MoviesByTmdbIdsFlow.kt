/*
 * Wraps a flow of joined movie rows and emits each list mapped by MovieMapper; it does nothing
 * until collected, and each collection starts the source again.
 */
package app.data.repository

import app.mapper.MovieMapper
import app.movies2.MovieJoinDatas
import app.movies2.MovieWithDatas
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class MoviesByTmdbIdsFlow(
    private val source: Flow<List<MovieJoinDatas>>
) : Flow<List<MovieWithDatas>> {
    override suspend fun collect(collector: FlowCollector<List<MovieWithDatas>>) {
        source.collect { media ->
            collector.emit(MovieMapper.mapAll(media))
        }
    }
}
