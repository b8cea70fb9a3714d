package app.movies.towatch

import androidx.lifecycle.viewModelScope
import app.analytics.ContentSelectionTracker
import app.common.BaseActions
import app.common.BaseViewModel
import app.common.UiAction
import app.movies.Movie
import app.movies.MyMovies
import app.prefs.SharedPrefs
import app.snackbar.SnackbarManager
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import movie.usecase.GetMyMoviesToWatchUseCase
import movie.usecase.WatchMovieUseCase

/**
 * The "to watch" tab of the movies home: the followed movies not watched yet (released today in
 * the row on top, the others in the list), and marking one watched.
 */
class MovieHomeToWatchVM(
    val getMyMoviesToWatchUseCase: GetMyMoviesToWatchUseCase,
    val watchMovieUseCase: WatchMovieUseCase,
    sharedPrefs: SharedPrefs,
    analyticsManager: ContentSelectionTracker,
    snackbar: SnackbarManager,
) : BaseViewModel<MovieHomeToWatchUiState, UiAction>(
        TAG,
        analyticsManager,
        snackbar,
        MovieHomeToWatchUiState(),
        sharedPrefs,
    ) {
    private var job: Job? = null

    override fun onAction(action: BaseActions) {
        super.onAction(action)
        when (action) {
            MovieHomeToWatchActions.Load -> loadInitialState()
            MovieHomeToWatchActions.Dispose -> job?.cancel()
            is WatchMovie ->
                launchTask(method = "watch", itemId = action.name, itemCategory = "movie") {
                    WatchMovieJob(this, action.tmdbId)()
                }
        }
    }

    /** (Re)starts collecting the movies to watch; one collection at a time. */
    fun loadInitialState() {
        job?.cancel()
        job = viewModelScope.launch { GetMyMoviesJob(this@MovieHomeToWatchVM)() }
    }

    fun toUiState(myMovies: MyMovies) = MovieHomeToWatchUiState(
        movies = myMovies.myMoviesToWatch.map { it.toWatchState() },
        // The use case fills myMovies with the followed movies released today.
        rowMovies = (myMovies.myMovies + myMovies.releasedToday).map { it.toWatchState() },
    )

    private fun Movie.toWatchState() = MovieHomeToWatchState(
        tmdbMovieId, name, description, posterUrl, backdropUrl,
        ArrayList(listOfNotNull(formatReleaseDate(locale))),
    )

    companion object {
        private const val TAG = "movie_home_to_watch"
    }
}

/** What the to-watch tab shows: the list, and the movies released today in a row above it. */
data class MovieHomeToWatchUiState(
    val movies: List<MovieHomeToWatchState> = emptyList(),
    val rowMovies: List<MovieHomeToWatchState> = emptyList(),
)

/** The actions the to-watch tab sends: enter, leave, mark a movie watched. */
object MovieHomeToWatchActions {
    data object Load : BaseActions
    data object Dispose : BaseActions
    fun WatchMovie(tmdbId: Int, name: String) = app.movies.towatch.WatchMovie(tmdbId, name)
}
