/*
 * Holds the show details screen state and turns each user action into a tracked background task or
 * a UI effect. On creation it reads the show id from the saved state. If the id is there, it
 * starts a loader on the IO dispatcher and keeps its job; if not, it clears the show. handleAction
 * first lets the base class handle the action. It then picks an analytics label from the current
 * flag, such as follow or unfollow, and launches the matching coroutine through launchTask. The
 * follow, full-season and share handlers do nothing while currentShow is null. Several others
 * still run but log a null item name.
 */
package app.tvshow.details

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.common.BaseActions
import app.common.BaseViewModel
import app.common.shareTmdbPage
import app.analytics.ContentSelectionTracker
import app.prefs.SharedPrefs
import app.show.TvShow
import app.snackbar.SnackbarManager
import app.people.search.PeopleStateUpdateUseCase
import customlist.usecase.GetCustomListDetailsUseCase
import customlist.usecase.ManageTvShowCustomListsUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import tvshow.usecase.DeleteTvShowUseCase
import tvshow.usecase.FavoriteTvShowUseCase
import tvshow.usecase.GetTvShowDetailsHolder
import tvshow.usecase.GetTvShowDetailsUseCase
import tvshow.usecase.GetTvShowRecommendationsUseCase
import tvshow.usecase.MarkEpisodesUseCase
import tvshow.usecase.ReplaceTvShowUseCase
import tvshow.usecase.TvShowFetcher
import tvshow.usecase.TvShowRepositoryHolder3
import tvshow.usecase.TvShowServiceUseCase
import tvshow.usecase.TvShowVibrationUseCase
import tvshow.usecase.WatchEpisodeUseCase
import tvshow.usecase.GetTvShowListUseCase

@HiltViewModel
class TvShowDetailsViewModel @Inject constructor(
    val getTVShowDetailsUseCase: GetTvShowDetailsUseCase,
    val followTvShowUseCase: TvShowFetcher,
    val actualiseTvShowUseCase: TvShowServiceUseCase,
    val watchEpisodeUseCase: WatchEpisodeUseCase,
    val favoriteTvShowUseCase: FavoriteTvShowUseCase,
    val whereIveWatchTvShowUseCase: GetTvShowDetailsHolder,
    val getTvShowRecommandationsUseCase: GetTvShowRecommendationsUseCase,
    val watchAllSeasonUseCase: MarkEpisodesUseCase,
    val notationTvShowUseCase: TvShowVibrationUseCase,
    val searchTVShowUseCase: GetTvShowListUseCase,
    val deleteTvShowUseCase: DeleteTvShowUseCase,
    val replaceTvShowUseCase: ReplaceTvShowUseCase,
    val followPeopleUseCase: PeopleStateUpdateUseCase,
    val getTvShowReviewsCountUseCase: TvShowRepositoryHolder3,
    val getAllCustomListsUseCase: GetCustomListDetailsUseCase,
    val manageTvShowCustomListsUseCase: ManageTvShowCustomListsUseCase,
    savedStateHandle: SavedStateHandle,
    private val sharedPrefs: SharedPrefs,
    analyticsManager: ContentSelectionTracker,
    snackbar: SnackbarManager
) : BaseViewModel<TvShowDetailsState, TvShowDetailsEffect>("show_details", analyticsManager, snackbar, TvShowDetailsState(), sharedPrefs) {

    /**
     * Set only in init when an id is present; otherwise it stays null.
     */
    var loadJob: Job? = null
    /**
     * Show read by the handlers below. While it is null, the follow, full-season and share actions
     * do nothing.
     */
    var currentShow: TvShow? = null

    init {
        // Null when the argument is absent, which makes init call clearShow instead of loading.
        val tmdbTvShowId: Int? = savedStateHandle["tmdbTvShowId"]
        if (tmdbTvShowId != null) {
            loadShowDetails()
            // The loader coroutine gets this view model and the id, and runs on the IO dispatcher
            // after loadShowDetails has been called.
            loadJob = viewModelScope.launch(Dispatchers.IO, block = TvShowDetailsLoader(this, tmdbTvShowId, null))
        } else {
            clearShow()
        }
    }

    override fun handleAction(action: BaseActions) {
        // Base handling runs first for every action, before the screen-specific branch below.
        super<BaseViewModel>.handleAction(action)
        when (action) {
            is TvShowDetailsActions.FollowTvShowEvent -> {
                currentShow?.let { show ->
                    val actionLabel = if (show.follow) "unfollow" else "follow"
                    launchTask(eventName = actionLabel, itemName = show.name, itemType = "show", block = FollowTVShowContinuation(this, show, null))
                }
            }
            is TvShowDetailsActions.FollowRecommandationEvent -> {
                // State is updated with the recommendation id synchronously, before the follow
                // task is launched. The label comes from the flag the action carries, not from
                // stored state.
                updateState(EpisodeNumberLambda(action.tmdbId))
                val actionLabel = if (action.currentFollowState) "unfollow" else "follow"
                launchTask(eventName = actionLabel, itemName = action.name, itemType = "recommandation", block = FollowRecommandationContinuation(this, action.tmdbId, action.currentFollowState, null))
            }
            is TvShowDetailsActions.FollowPeopleEvent -> {
                // Same order as for recommendations: a synchronous state update keyed by the
                // person id, then the tracked follow task.
                updateState(StateUpdateLambda(action.tmdbId, 0))
                val actionLabel = if (action.currentFollowState) "unfollow" else "follow"
                launchTask(eventName = actionLabel, itemName = action.name, itemType = "people", block = FollowPeopleContinuation(this, action.tmdbId, action.currentFollowState, null))
            }
            is TvShowDetailsActions.FavoriteTvShowEvent -> {
                launchTask(eventName = "favorite", itemName = currentShow?.name, itemType = "show", block = FavoriteTVShowContinuation(this, null))
            }
            is TvShowDetailsActions.WhereIveWatchEvent -> {
                launchTask(eventName = "where_ive_watch", itemName = currentShow?.name, itemType = "show", block = SelectWhereIveWatchCoroutine(this, action.provider, null))
            }
            is TvShowDetailsActions.WatchEpisode -> {
                // A currentWatchState of true logs unwatch. The item name joins the show name with
                // the season and episode numbers, for example "season 2 episode 5".
                val actionLabel = if (action.currentWatchState) "unwatch" else "watch"
                launchTask(eventName = actionLabel, itemName = "${currentShow?.name} season ${action.seasonNumber} episode ${action.episodeNumber}", itemType = "episode", block = WatchEpisodeCoroutine(this, action.tmdbEpisodeId, action.currentWatchState, null))
            }
            is TvShowDetailsActions.WatchFullSeason -> {
                val show = currentShow
                if (show != null) {
                    // If listSeasons is null or no season has this id, the action is dropped
                    // without a task.
                    val season = show.listSeasons?.find { it.tmdbSeasonId == action.tmdbSeasonId }
                    if (season != null) {
                        // Any episode without a watch date means the season is not fully watched yet
                        val hasUnwatchedEpisode = season.episodes.any { it.watchDates.isEmpty() }
                        // Example: if 1 of 10 episodes has no watch dates, the flag is true and
                        // the label is watch_all. Only when all 10 have dates does it become
                        // unwatch_all. Both the flag and the found season go to the coroutine.
                        val actionLabel = if (hasUnwatchedEpisode) "watch_all" else "unwatch_all"
                        launchTask(eventName = actionLabel, itemName = "${currentShow?.name} season ${action.seasonNumber}", itemType = "season", block = WatchFullSeasonCoroutine(this, action.tmdbSeasonId, season, hasUnwatchedEpisode, null))
                    }
                }
            }
            is TvShowDetailsActions.GoToProviderEvent -> {
                // Opens the provider link by name; no background task is launched.
                openLink(action.name, "redirect", "provider")
            }
            is TvShowDetailsActions.UserNotationEvent -> {
                launchTask(eventName = "user_notation", itemName = currentShow?.name, itemType = "show", block = NotationCoroutine(this, action.notation, null))
            }
            is TvShowDetailsActions.ActualiseEvent -> {
                launchTask(eventName = "actualisation", itemName = currentShow?.name, itemType = "show", block = UpdateTvShowCoroutine(this, null))
            }
            is TvShowDetailsActions.DeleteTvShowEvent -> {
                // The item name is read from currentShow when launchTask is called, before the
                // delete coroutine runs. The success callback runs after the task.
                launchTask(eventName = "delete", itemName = currentShow?.name, itemType = "show", onSuccess = DatabaseTaskLambda(0, this), block = DeleteTVShowContinuation(this, null))
            }
            is TvShowDetailsActions.ReplaceTVShowEvent -> {
                // Passes no analytics names. The success callback carries the replacement id.
                launchTask(onSuccess = ShowLoadLambda(this, action.replaceByTmdbId), block = ReplaceTvShowCoroutine(this, action.replaceByTmdbId, null))
            }
            is TvShowDetailsActions.SelectCustomList -> {
                // Only changes state; the selection reaches a task only when
                // ValidateCustomListsEvent launches the confirm coroutine.
                updateState(ListToggleLambda(0, action.customListId))
            }
            is TvShowDetailsActions.ValidateCustomListsEvent -> {
                // This is the only task here with showLoading set and with both success and
                // failure callbacks.
                launchTask(eventName = "validate", itemName = currentShow?.name, itemType = "custom_list", showLoading = true, onSuccess = SwitchableAction2(1, this), onFailure = RestoreAndLoadLambda(1, this), block = ConfirmCustomListsContinuation(this, null))
            }
            is TvShowDetailsActions.ManageMissingApiElementDialogEvent -> {
                // Opening the dialog runs a task and handles the result in its success callback,
                // while closing sends the hide effect directly.
                if (action.show) {
                    launchTask(onSuccess = DatabaseActionFunction(1, this), block = ManageMissingApiElementCoroutine(this, null))
                } else {
                    sendEffect(TvShowDetailsEffect.ShowDialogMissingApiElement(false))
                }
            }
            is TvShowDetailsActions.ManageCustomListsDialogEvent -> {
                // The dialog flag is forwarded as-is in an effect, with no task and no tracking.
                sendEffect(TvShowDetailsEffect.ShowDialogCustomLists(show = action.show))
            }
            is TvShowDetailsActions.ShareEvent -> currentShow?.let { sharedPrefs.context.shareTmdbPage(it.name, "tv/${it.tmdbShowId}") }
        }
    }
}
