package movie.usecase

import app.movies.Movie
import app.movies.MyMovies
import app.movie.mapper.toFullMovies
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine

class GetMyMoviesToWatchLambda(
    private val useCase: GetMyMoviesToWatchUseCase
) {
    suspend operator fun invoke(collector: FlowCollector<MyMovies>) {
        // Emits again when either flow emits; null lists become empty. To-watch movies are sorted
        // by latest followDate first, then limited to ones out before today (today's are the row).
        combine(useCase.dbMoviesRepository.getFlow(), useCase.dbMoviesRepository.observeState()) { activeList, watchedList ->
            val movies = activeList?.toFullMovies().orEmpty().sortedWith(Comparator<Movie> { a, b ->
                compareValues(b.followDate, a.followDate)
            }).filter { it.isUpcoming && !it.isReleasingToday }
            MyMovies(myMoviesToWatch = movies, myMovies = watchedList?.toFullMovies().orEmpty())
        }.collect(collector)
    }
}
