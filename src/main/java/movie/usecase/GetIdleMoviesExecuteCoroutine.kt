/*
 * Fetches four lists from the API client and one from getMovieBaseOnDataFromUseCase, one time each
 * and before anything is emitted. Then it builds and emits a MoviesIdle for every id list the
 * database flow yields, with the movies whose ids are in that list marked as followed.
 */
package movie.usecase

import app.movies.Movie
import app.movies.MoviesIdle
import kotlinx.coroutines.flow.FlowCollector

class GetIdleMoviesExecuteCoroutine(
    private val useCase: GetIdleMoviesUseCase,
) {
    suspend operator fun invoke(collector: FlowCollector<MoviesIdle>) {
        val popularList = useCase.moviesRepository.fetchTrending()
        val topRatedList = useCase.moviesRepository.fetchGenres()

        // Only flags favourites; the other movies are left as they are
        fun mark(movies: List<Movie>, ids: List<Int>) =
            movies.map { if (IdListFilter.contains(it.tmdbMovieId, ids)) it.copy(follow = true) else it }

        val upComingList = useCase.moviesRepository.fetchSeasons(1)
        val nowPlayingList = useCase.moviesRepository.fetchShowCount(1)
        val popularMoviesFromUseCase = useCase.getMovieBaseOnDataFromUseCase.execute(20)


        // Collect suspends for as long as the database flow runs, so the lists fetched above are
        // reused for each new id list rather than fetched again.
        useCase.dbMoviesRepository.observeCounts().collect { ids ->
            collector.emit(
                MoviesIdle(
                    topRated = mark(nowPlayingList, ids),
                    playingNow = mark(popularList, ids),
                    upcoming = mark(topRatedList, ids),
                    popular = mark(upComingList, ids),
                    recommandedForYou = mark(popularMoviesFromUseCase, ids),
                )
            )
        }
    }
}
