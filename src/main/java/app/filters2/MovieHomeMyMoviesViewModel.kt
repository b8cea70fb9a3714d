/*
 * Loads the user's movies from a use case on the IO dispatcher and keeps a genre filter over them.
 * StartMyMovies replaces any running collection job. MyMoviesCollector stores each emitted list in
 * movies, and filterMovies pushes the filtered rows into state. StopMyMovies cancels the job, and
 * genre taps toggle ids in selectedGenreIds.
 */
package app.filters2

import androidx.lifecycle.viewModelScope
import app.analytics.ContentSelectionTracker
import app.common.BaseActions
import app.common.BaseViewModel
import app.crash.CrashReporter
import app.effects.UiEffect
import app.prefs.SharedPrefs
import app.snackbar.SnackbarManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import movie.usecase.GetMyMoviesUseCase

@HiltViewModel
class MovieHomeMyMoviesViewModel @Inject constructor(
    private val getMyMoviesUseCase: GetMyMoviesUseCase,
    sharedPrefs: SharedPrefs,
    analyticsManager: ContentSelectionTracker,
    snackbar: SnackbarManager,
) : BaseViewModel<MovieHomeMyMoviesScreenState, UiEffect>(
        TAG,
        analyticsManager,
        snackbar,
        MovieHomeMyMoviesScreenState(),
        sharedPrefs,
    ) {
    /**
     * The current collection, kept so that a restart or stop can cancel it.
     */
    private var job: Job? = null
    /**
     * An empty list means no filter; otherwise a movie passes if any of its genres is in this
     * list.
     */
    internal var selectedGenreIds: List<Int> = emptyList()
    /**
     * The full, unfiltered list set by MyMoviesCollector; filtering always starts from here, so
     * removing a genre brings its movies back.
     */
    var movies: List<MovieHomeMyMoviesState> = emptyList()

    /**
     * The base class sees every action before this class handles it.
     */
    override fun onAction(action: BaseActions) {
        super.onAction(action)
        when (action) {
            StartMyMovies -> {
                // Cancelling first stops a retry or a repeated start from running two collections
                // at once.
                job?.cancel()
                job =
                    viewModelScope.launch {
                        getMyMoviesUseCase()
                            .flowOn(Dispatchers.IO)
                            .catch { error ->
                                CrashReporter.log(error)
                                // After the failure is logged, clearState is called; catch ends
                                // the flow, so nothing more arrives until the next StartMyMovies.
                                clearState()
                            }
                            .collect(MyMoviesCollector(this@MovieHomeMyMoviesViewModel))
                    }
            }

            StopMyMovies -> job?.cancel()

            is FilterMyMoviesByGenre -> {
                trackAnalytics(action.genreName, "filter", "movie")
                // Toggle: with [12, 28] selected, tapping 28 gives [12] and tapping 35 gives [12,
                // 28, 35].
                selectedGenreIds =
                    if (selectedGenreIds.contains(action.tmdbGenreId)) {
                        selectedGenreIds.filter { it != action.tmdbGenreId }
                    } else {
                        selectedGenreIds + action.tmdbGenreId
                    }
                filterMovies()
            }
        }
    }

    /**
     * Rebuilds the shown rows from movies and selectedGenreIds; it runs after each genre toggle
     * and each new emission.
     */
    fun filterMovies() {
        val filteredList =
            if (selectedGenreIds.isEmpty()) {
                movies
            } else {
                // With 28 selected, a movie with genres 12 and 28 stays, and one with only 35 is
                // dropped.
                movies.filter { movie ->
                    movie.listGenreState.any { selectedGenreIds.contains(it.id) }
                }
            }
        updateState(MovieHomeMyMoviesUpdate(this, filteredList))
    }

    companion object {
        private const val TAG = "movie_home_my_movies"
    }
}
