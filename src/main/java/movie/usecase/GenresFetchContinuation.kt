/*
 * Reads the pending and approved genre lists, orders the approved genres by where each tmdbGenreId
 * first appears among the pending ones, and emits that list once to the collector.
 */
package movie.usecase

import app.data.entity.Genre
import app.util.ListHelpers
import kotlinx.coroutines.flow.FlowCollector

internal class GenresFetchContinuation(
    private val useCase: GetMovieGenresUseCase
) {
    suspend fun invoke(collector: FlowCollector<List<Genre>>) {
        val sortedGenres = ListHelpers.toMutable(useCase.dbGenresRepository.getPending())
        val sorted = ListHelpers.toMutable(useCase.dbGenresRepository.getApproved())
            .sortedWith(GenreOrderComparator(sortedGenres))
        collector.emit(sorted)
    }

    private class GenreOrderComparator(
        private val sortedGenres: List<Genre>
    ) : Comparator<Genre> {
        /**
         * A genre absent from the pending list ranks as Int.MAX_VALUE, so it sorts last; e.g.
         * pending ids [5, 2] and approved [2, 9, 5] give [5, 2, 9].
         */
        override fun compare(genre: Genre, genre1: Genre): Int {
            val index1 = sortedGenres.indexOfFirst { it.tmdbGenreId == genre.tmdbGenreId }
                .let { if (it == -1) Int.MAX_VALUE else it }
            val index2 = sortedGenres.indexOfFirst { it.tmdbGenreId == genre1.tmdbGenreId }
                .let { if (it == -1) Int.MAX_VALUE else it }
            return index1.compareTo(index2)
        }
    }
}
