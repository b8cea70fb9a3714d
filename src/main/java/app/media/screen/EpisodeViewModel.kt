/*
 * Drives the episode detail screen. On creation it reads the episode id from the saved state,
 * collects that episode's details on the IO dispatcher, and keeps the latest one in currentEpisode
 * while pushing it into the view state. User actions arrive through handleAction, which first
 * passes them to the base class and then checks them one by one, each matched branch returning
 * early. Most branches hand their work to a use case inside launchTask. Several read
 * currentEpisode, so until the first episode has been collected they do nothing or work with null
 * values.
 */
package app.media.screen

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.analytics.ContentSelectionTracker
import app.common.BaseActions
import app.common.BaseViewModel
import app.crash.CrashReporter
import app.data3.WatchDate
import app.people.search.PeopleStateUpdateUseCase
import app.prefs.SharedPrefs
import app.show.Episode
import app.snackbar.SnackbarManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import tvshow.usecase.ActualiseEpisodeUseCase
import tvshow.usecase.ChangeEpisodeWatchDateUseCase
import tvshow.usecase.DeleteEpisodeUseCase
import tvshow.usecase.GetTvShowEpisodeDetailsUseCase
import tvshow.usecase.WatchEpisodeUseCase

class EpisodeViewModel(
    private val getEpisodeDetailsUseCase: GetTvShowEpisodeDetailsUseCase,
    internal val followPeopleUseCase: PeopleStateUpdateUseCase,
    private val watchEpisodeUseCase: WatchEpisodeUseCase,
    private val changeWatchDateUseCase: ChangeEpisodeWatchDateUseCase,
    private val actualiseEpisodeUseCase: ActualiseEpisodeUseCase,
    internal val deleteEpisodeUseCase: DeleteEpisodeUseCase,
    savedStateHandle: SavedStateHandle,
    sharedPrefs: SharedPrefs,
    analyticsManager: ContentSelectionTracker,
    snackbar: SnackbarManager
) : BaseViewModel<EpisodeViewState, EpisodeEffect>(
    "show_episode", analyticsManager, snackbar, EpisodeViewState(), sharedPrefs
) {
    /**
     * Null until the details flow first emits; each action branch reads it when it runs, not when
     * the action was created.
     */
    internal var currentEpisode: Episode? = null
    internal var loadJob: Job? = null

    init {
        // Without a tmdbEpisodeId argument there is nothing to load, so the else branch clears the
        // state instead.
        val episodeId = savedStateHandle.get<Int>("tmdbEpisodeId")
        if (episodeId != null) {
            loadJob?.cancel()
            loadJob = viewModelScope.launch(Dispatchers.IO) {
                getEpisodeDetailsUseCase(episodeId)
                    .flowOn(Dispatchers.IO).catch {
                    // A failing details flow is recorded and the state cleared; the collection
                    // then ends, and currentEpisode keeps whatever was last collected.
                    CrashReporter.getInstance().record(it)
                    clearState()
                }.collect { episode ->
                    currentEpisode = episode
                    // Every emission replaces both currentEpisode and the state, so the screen
                    // always reflects the latest emitted episode.
                    updateState {
                        showDetails(episode, this@EpisodeViewModel)
                    }
                }
            }
        } else {
            clearState()
        }
    }

    override fun handleAction(action: BaseActions) {
        // The base class sees every action first; an action matching none of the checks below gets
        // only that base handling.
        super.handleAction(action)
        if (action is ToggleEpisodeWatch) {
            // With no episode loaded this branch falls through, and since no later check matches a
            // toggle, the action is ignored.
            currentEpisode?.let { episode ->
                launchTask(
                    title = if (episode.hasWatchDates()) "unwatch" else "watch",
                    subtitle = "$${episode.showName} season ${episode.seasonNumber} episode ${episode.episodeNumber}",
                    type = "episode",
                    hasDialog = false,
                ) {
                    // The flag inverts the current state, matching the title chosen above: an
                    // episode with any watch date is unwatched, and one with none is watched.
                    watchEpisodeUseCase(
                        episodeId = episode.tmdbEpisodeId, watch = !episode.hasWatchDates()
                    )
                }
                return
            }
        }
        if (action is FollowPeople) {
            val tmdbId = action.tmdbId
            // The person's list item is updated by id before the request runs, not after it
            // completes.
            updateState { updateListItemState(updatedTmdbId = tmdbId) }
            val isFollow = action.currentFollowState
            launchTask(
                title = if (isFollow) "unfollow" else "follow",
                subtitle = action.name,
                type = "people",
                hasDialog = false,
            ) {
                // currentFollowState is the state before the tap, so the request asks for its
                // opposite; a followed person (true) is sent false.
                followPeopleUseCase(tmdbId, !isFollow)
            }
            return
        }
        if (action is UpdateWatchDate) {
            val date = action.date
            // Only the most recent watch date is rewritten, keeping its id and tmdbId and
            // replacing the date; an episode with no watch dates launches nothing.
            currentEpisode?.watchDates?.lastOrNull()?.let { visibilityWatchDate ->
                val watchDate = WatchDate(visibilityWatchDate.id, visibilityWatchDate.tmdbId, date)
                launchTask("update", currentEpisode?.name, "watch_date") {
                    changeWatchDateUseCase.execute(watchDate)
                }
                return
            }
        }
        if (action is ActualiseEpisode) {
            // The task is launched even with no episode loaded; the id is read inside the task,
            // and with no episode the use case is not called.
            launchTask("actualisation", currentEpisode?.name, "episode") {
                currentEpisode?.tmdbEpisodeId?.let { tmdbId ->
                    actualiseEpisodeUseCase.execute(tmdbId)
                }
            }
            return
        }
        if (action is DeleteEpisode) {
            // onSuccess reads currentEpisode when the task succeeds and sends its tmdbSeasonId as
            // EpisodeRemoved; if no episode is loaded then, no effect is sent.
            launchTask(
                title = "delete",
                subtitle = "$${currentEpisode?.showName} season ${currentEpisode?.seasonNumber} episode ${currentEpisode?.episodeNumber}",
                type = "episode",
                hasDialog = false,
                onSuccess = { currentEpisode?.let { sendEffect(EpisodeEffect.EpisodeRemoved(it.tmdbSeasonId)) } },
            ) {
                DeleteEpisodeEffect(this@EpisodeViewModel)()
            }
            return
        }
        if (action is GoToProvider) {
            // Provider taps are only tracked for analytics; nothing else happens here.
            trackAnalytics(action.name, "redirect", "provider")
            return
        }
        if (action is ManageDialogApiMissingElement) {
            // Showing updates the state and then sends the effect; hiding only sends the effect
            // and leaves the state as it was.
            if (action.show) {
                updateState { showMissingApiElement() }
                sendEffect(EpisodeEffect.ShowDialogMissingApiElement(true))
            } else {
                sendEffect(EpisodeEffect.ShowDialogMissingApiElement(false))
            }
        }
    }
}
