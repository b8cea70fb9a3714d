/*
 * Drives the TV show home resume screen. ValueHolder starts collecting the resume use case's flow
 * into the view state. DialogState stops that collection. WatchEpisodeAction marks an episode
 * watched through the base class task launcher, labelled with the show, season and episode. A
 * single job field holds the running collection so that it can be replaced or cancelled.
 */
package app.tvshow.home

import androidx.lifecycle.viewModelScope
import app.analytics.ContentSelectionTracker
import app.common.BaseActions
import app.common.BaseViewModel
import app.snackbar.SnackbarManager
import app.common.UiAction
import app.prefs.SharedPrefs
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import tvshow.usecase.GetTvShowResumeUseCase
import tvshow.usecase.WatchEpisodeUseCase

class TvShowHomeResumeViewModel(
    private val getTvShowResumeUseCase: GetTvShowResumeUseCase,
    private val watchEpisodeUseCase: WatchEpisodeUseCase,
    sharedPrefs: SharedPrefs,
    analyticsManager: ContentSelectionTracker,
    snackbar: SnackbarManager
) : BaseViewModel<TvShowHomeResumeViewState, UiAction>(
    "show_home_resume",
    analyticsManager, snackbar, TvShowHomeResumeViewState(), sharedPrefs
) {

    private var resumeJob: Job? = null

    override fun handleAction(action: BaseActions) {
        // The base class handles the action first, and then the cases below run.
        super.handleAction(action)

        when (action) {
            ValueHolder -> {
                // Cancelling any earlier collector first keeps only one job writing state;
                // repeated ValueHolder actions would otherwise stack collectors.
                resumeJob?.cancel()
                resumeJob = viewModelScope.launch {
                    getTvShowResumeUseCase().collect { viewState ->
                        setState(viewState)
                    }
                }
            }

            // Stops updates but keeps the last state; nothing happens if no job was started.
            DialogState -> resumeJob?.cancel()

            is WatchEpisodeAction -> launchTask(
                "watch",
                "${action.showName} season ${action.seasonNumber} episode ${action.episodeNumber}",
                "episode",
                task = { watchEpisodeUseCase(action.tmdbId, true) }
            )
        }
    }
}
