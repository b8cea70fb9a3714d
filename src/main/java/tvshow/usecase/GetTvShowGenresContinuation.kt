package tvshow.usecase

import app.data3.Genre
import app.util.toGenres
import kotlinx.coroutines.flow.FlowCollector

class GetTvShowGenresContinuation(
    private val useCase: GetTvShowGenresUseCase
) {

    // Loads genre drafts and orders them by their position in the rejected list; genres missing from it go last.
    suspend fun invokeSuspend(collector: FlowCollector<List<Genre>>) {
        val allGenres = useCase.dbGenresRepository.getDrafts().toGenres()
        val rejectedGenres = useCase.dbGenresRepository.getRejected().toGenres()
        collector.emit(allGenres.sortedWith(GenreOrder(rejectedGenres)))
    }

    // Sorts genres by their index in the given list, matched by genre id; genres not in it keep their relative order at the end.
    private class GenreOrder(
        private val list: List<Genre>
    ) : Comparator<Genre> {

        override fun compare(o1: Genre, o2: Genre): Int {
            // Ids absent from the list map to Integer.MAX_VALUE and sort after every matched
            // genre; sortedWith is stable, so they keep draft order. Example: rejected [B, A],
            // drafts [A, C, B] gives [B, A, C].
            val index1 = list.indexOfFirst { it.tmdbGenreId == o1.tmdbGenreId }.takeIf { it != -1 } ?: Integer.MAX_VALUE
            val index2 = list.indexOfFirst { it.tmdbGenreId == o2.tmdbGenreId }.takeIf { it != -1 } ?: Integer.MAX_VALUE
            return compareValues(index1, index2)
        }
    }
}
