/*
 * Drives the season screen. It loads a season by the saved tmdbSeasonId, keeps the latest Season
 * in memory and publishes it as SeasonViewState. Each action reaching handleAction becomes a
 * launchTask call that runs one use case against that cached Season, so most handlers return early
 * until the first emission has arrived. Besides the flow, state is written directly only by
 * clearState, FollowPeople and the missing-API dialog. Deletion and dialog visibility go out as
 * one-shot SeasonViewEvent effects.
 */
package app.callbacks

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.analytics.ContentSelectionTracker
import app.common.BaseActions
import app.common.BaseViewModel
import app.data3.WatchDate
import app.people.search.PeopleStateUpdateUseCase
import app.prefs.SharedPrefs
import app.show.Season
import app.snackbar.SnackbarManager
import app.crash.CrashReporter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import tvshow.usecase.ChangeEpisodeWatchDateUseCase
import tvshow.usecase.DeleteSeasonUseCase
import tvshow.usecase.GetSeasonDetailsUseCase
import tvshow.usecase.GetSeasonUseCase
import tvshow.usecase.MarkEpisodesUseCase
import tvshow.usecase.SeasonsUseCase
import tvshow.usecase.WatchEpisodeUseCase

internal class SeasonViewModel(
    private val getSeasonDetailsUseCase: GetSeasonDetailsUseCase,
    private val watchAllSeasonUseCase: MarkEpisodesUseCase,
    private val watchEpisodeUseCase: WatchEpisodeUseCase,
    private val deleteSeasonUseCase: DeleteSeasonUseCase,
    private val followPeopleUseCase: PeopleStateUpdateUseCase,
    private val actualiseSeasonUseCase: SeasonsUseCase,
    private val changeEpisodeWatchDateUseCase: ChangeEpisodeWatchDateUseCase,
    private val enableSpecialNotificationUseCase: GetSeasonUseCase,
    savedStateHandle: SavedStateHandle,
    sharedPrefs: SharedPrefs,
    analyticsManager: ContentSelectionTracker,
    snackbar: SnackbarManager
) : BaseViewModel<SeasonViewState, SeasonViewEvent>(
    vmName = "show_season",
    sharePrefs = sharedPrefs,
    analyticsManager = analyticsManager,
    snackbarMessage = snackbar,
    initialState = SeasonViewState()
) {

    /**
     * Handle of the season-flow collector started in init.
     */
    private var seasonJob: Job? = null
    /**
     * Null until the first emission. The handlers read this raw Season rather than uiState because
     * they need episode ids and watch dates.
     */
    private var season: Season? = null

    init {
        // Without a tmdbSeasonId argument, the screen falls back to the cleared state and no
        // loading starts.
        savedStateHandle.get<Int>("tmdbSeasonId")?.let { tmdbSeasonId ->
            seasonJob?.cancel()
            // The query runs on IO. collectLatest caches each emission before mapping it with
            // locale. Any upstream error is sent to CrashReporter and clears the state, which ends
            // collection.
            seasonJob = viewModelScope.launch { getSeasonDetailsUseCase(tmdbSeasonId).flowOn(Dispatchers.IO).catch { CrashReporter.get().record(it); clearState() }.collectLatest { season = it; setState(it.toSeasonViewState(locale)) } }
        } ?: clearState()
    }

    override fun handleAction(action: BaseActions) {
        // The base class sees every action first; types not matched below fall through to else.
        super.handleAction(action)
        when (action) {
            is ListenerEvent -> {
                val season = season ?: return
                // As long as one episode has no watch date, the whole season gets marked as watched
                val watchState = season.episodes.any { it.watchDates.isEmpty() }
                val the_name = "${season.showName} Season ${season.seasonNumber}"
                // The action label follows watchState, and the same full id list is sent either
                // way.
                launchTask(if (watchState) "watch_all" else "unwatch_all", the_name, "season",
                    task = {
                        val tmdbEpisodeIds: List<Int> = season.episodes.map { it.tmdbEpisodeId }
                        watchAllSeasonUseCase.markEpisodes(
                            tmdbSeasonId = season.tmdbSeasonId,
                            tmdbEpisodeId = tmdbEpisodeIds,
                            watchState = watchState
                        )
                    })

            }

            is WatchEpisode -> {
                // The episode id and current state come from the action itself, so this works
                // without a cached season, which is read only for the label.
                launchTask(
                    if (action.currentWatchState) "unwatch" else "watch",
                    "${season?.showName} season ${season?.seasonNumber} episode ${action.episodeNumber}",
                    "episode",
                    task = {
                        watchEpisodeUseCase(
                            episodeId = action.episodeId,
                            watch = !action.currentWatchState
                        )
                    })
            }

            is DeleteSeasonAction -> {
                // onSuccess reports removal using the showId already in uiState. The delete use
                // case is called only when a season is cached.
                launchTask(
                    "delete",
                    "${season?.showName} Season ${season?.seasonNumber}",
                    "season",
                    onSuccess = { sendEffect(SeasonViewEvent.SeasonRemoved(uiState.value.showId)) },
                    task = { season?.let { deleteSeasonUseCase.execute(it.tmdbSeasonId) } })
            }

            // ValueHolder is matched by equality rather than type, and the whole cached Season
            // goes to the refresh use case.
            ValueHolder -> launchTask("actualisation", season?.name, "season",
                task = { season?.let { actualiseSeasonUseCase.execute(it) } })

            is UpdateWatchDate -> {
                // Each of the next three lookups stops silently: no cached season, an unknown
                // episode id, or an episode with no watch dates.
                val season = season ?: return
                val episode = season.episodes.find { it.tmdbEpisodeId == action.tmdbEpisodeId } ?: return
                val the_latest = episode.watchDates.firstOrNull() ?: return
                // Only the first entry of watchDates is replaced, keeping its visibilityId and
                // tmdbId with action.date as the new date.
                val newWatchDate = WatchDate(the_latest.visibilityId, the_latest.tmdbId, action.date)
                launchTask("update", season.name, "watch_date",
                    task = { changeEpisodeWatchDateUseCase.execute(newWatchDate) })
            }

            is FollowPeople -> {
                // The updater is keyed by the person's tmdbId. The cast is unchecked, so
                // StateUpdater must really take and return SeasonViewState.
                @Suppress("UNCHECKED_CAST") updateState(StateUpdater(action.tmdbId) as (SeasonViewState) -> SeasonViewState)
                val text =
                    if (action.currentFollowState) "unfollow" else "follow"
                // Like WatchEpisode, the current follow state is negated before it is sent.
                launchTask(text, action.name, "people", task = {
                    followPeopleUseCase(
                        tmdbId = action.tmdbId,
                        follow = !action.currentFollowState
                    )
                })
            }

            is DialogFlag -> {
                val season = season ?: return
                // The label names the resulting change: a season with specialNotification true
                // gives "disable".
                val value = if (season.specialNotification) "disable" else "enable"
                // Unlike the other calls, the season id is the second label and the enable/disable
                // word the third. The use case receives the whole Season.
                launchTask("special_notification", season.tmdbSeasonId.toString(), value, task = { enableSpecialNotificationUseCase.execute(season) })
            }

            is ManageDialogMissingApiElement -> {
                if (action.show) {
                    // Showing first applies DatabaseQuery to the state and then emits the effect;
                    // hiding only emits the effect.
                    updateState(DatabaseQuery())
                    sendEffect(SeasonViewEvent.ShowDialogMissingApiElement(true))
                } else sendEffect(SeasonViewEvent.ShowDialogMissingApiElement(false))
            }

            else -> Unit
        }
    }
}
