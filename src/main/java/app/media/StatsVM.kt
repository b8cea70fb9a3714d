/*
 * Loads movie or TV show statistics once, at construction, choosing by the isMovie saved-state
 * entry. Each branch first sets isMovie in the state, then runs its use case. It stores the
 * result's podiums both as podiums and, converted by toStatList, as stats.
 */
package app.media

import androidx.lifecycle.SavedStateHandle
import app.common.UiAction
import app.analytics.ContentSelectionTracker
import app.common.BaseViewModel
import app.prefs.SharedPrefs
import app.snackbar.SnackbarManager
import movie.usecase.MovieStatsUseCase
import tvshow.usecase.TvShowStatsUseCase

class StatsVM(
    val getMovieStatistiquesUseCase: MovieStatsUseCase,
    val getTvShowStatistiquesUseCase: TvShowStatsUseCase,
    savedStateHandle: SavedStateHandle,
    analyticsManager: ContentSelectionTracker,
    snackbar: SnackbarManager,
    sharedPrefs: SharedPrefs,
) : BaseViewModel<StatsViewState, UiAction>(
    TAG,
    analyticsManager,
    snackbar,
    StatsViewState(),
    sharedPrefs
) {
    companion object {
        const val TAG = "stats"
    }

    init {
        // A missing isMovie entry counts as true, so movie stats load by default.
        if (savedStateHandle.get<Boolean>("isMovie") ?: true) {
            launchTask(
                state = { last -> last.copy(isMovie = true) },
                stateFromData = { last, data ->
                    last.copy(
                        stats = data.podiums.toStatList(),
                        podiums = data.podiums
                    )
                },
                executeUseCase = {
                    getMovieStatistiquesUseCase.computeStats()
                },
            )
        } else {
            // Same merge as the movie branch, but isMovie is set to false and the TV show use case
            // runs.
            launchTask(
                state = { last -> last.copy(isMovie = false) },
                stateFromData = { last, data ->
                    last.copy(
                        stats = data.podiums.toStatList(),
                        podiums = data.podiums
                    )
                },
                executeUseCase = {
                    getTvShowStatistiquesUseCase.computeStats()
                },
            )
        }
    }

}
