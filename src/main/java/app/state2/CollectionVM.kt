/*
 * Loads a collection by the saved "collectionId" argument and turns user actions on its movies
 * into watch or follow use-case calls. The init block collects the use case's flow on the IO
 * dispatcher, keeps each emission in collection and maps it into the screen state. A missing id or
 * a flow error clears the state instead. handleAction passes every action to the base class first,
 * then launches one task for each matching action.
 */
package app.state2

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.analytics.ContentSelectionTracker
import app.collection.CollectionDetails
import app.common.BaseViewModel
import app.common.ViewAction
import app.crash.CrashReporter
import app.prefs.SharedPrefs
import app.snackbar.SnackbarManager
import app.common.UiAction
import collection.usecase.GetCollectionUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import movie.usecase.FollowListOfMoviesUseCase
import movie.usecase.FollowMovieUseCase
import movie.usecase.WatchListOfMoviesUseCase
import movie.usecase.WatchMovieUseCase

internal class CollectionVM(
    private val getCollectionUseCase: GetCollectionUseCase,
    private val watchMovieUseCase: WatchMovieUseCase,
    private val followMovieUseCase: FollowMovieUseCase,
    private val watchListOfMoviesUseCase: WatchListOfMoviesUseCase,
    private val followListOfMoviesUseCase: FollowListOfMoviesUseCase,
    savedStateHandle: SavedStateHandle,
    sharedPrefs: SharedPrefs,
    snackbar: SnackbarManager,
    analyticsManager: ContentSelectionTracker,
) : BaseViewModel<CollectionViewState, UiAction>(
    screenName = "collection",
    analyticsManager = analyticsManager,
    sharedPrefs = sharedPrefs,
    snackbar = snackbar,
    initialState = CollectionViewState(),
) {

    /**
     * Holds the latest emitted details and stays null until the first emission; the bulk actions
     * read it, so before then they act on an empty id list.
     */
    var collection: CollectionDetails? = null

    init {
        // Null when the screen was opened without the argument, in which case the else branch
        // clears the state.
        val id = savedStateHandle.get<Int>("collectionId")
        if (id != null) {
            viewModelScope.launch {
                getCollectionUseCase.execute(id)
                    .flowOn(Dispatchers.IO)
                    .catch {
                        // Only errors from upstream of catch land here; the error is reported
                        // before the state is cleared.
                        CrashReporter.instance.report(it)
                        clearState()
                    }
                    .collect { details ->
                        collection = details
                        // Each emission replaces the whole state, and the result is cast to
                        // CollectionViewState.
                        updateState { ProjectionFunction(0, details, this@CollectionVM).invoke(this) as CollectionViewState }
                    }
            }
        } else clearState()
    }


    override fun handleAction(action: ViewAction) {
        // Base handling runs for every action, including those matched below.
        super.handleAction(action)
        when (action) {

            is WatchMovie -> {
                // The use case gets the negated current state, so a watched movie is unwatched and
                // vice versa.
                val isWatched = action.currentWatchState
                launchTask(
                    if (isWatched) "unwatch" else "watch",
                    action.name,
                    "movie"
                ) { watchMovieUseCase.watchManagement(action.tmdbId, !isWatched) }
            }

            is WatchAll -> {
                // Only released elements count. For example, with A watched and B unwatched, B
                // makes the flag true, giving "watch_all" and marking both as watched; if all are
                // watched, the flag is false and the label is "unwatch_all".
                val remaining = collection?.elements?.filter { it.isReleased() }
                val isWatched = remaining?.any { !it.isWatched } == true
                launchTask(
                    if (isWatched) "watch_all" else "unwatch_all",
                    collection?.collection?.name,
                    "collection"
                ) {
                    // Ids are read from collection again when the task runs, not when the action
                    // arrives.
                    watchListOfMoviesUseCase.execute(
                        movieIds = collection?.elements?.filter { it.isReleased() }?.map { it.tmdbId } ?: emptyList(),
                        vibrate = isWatched
                    )
                }
            }

            is FollowMovie -> {
                val isFollowed = action.currentFollowState
                launchTask(
                    if (isFollowed) "unfollow" else "follow",
                    action.name,
                    "movie"
                ) { followMovieUseCase.followMovie(action.tmdbId, !isFollowed) }
            }

            is FollowAll -> {
                // Unlike watch all, every element counts, released or not: if any is unfollowed,
                // all are followed, otherwise all are unfollowed.
                val isFollowed = collection?.elements?.any { !it.isFollow } == true
                launchTask(
                    if (isFollowed) "follow_all" else "unfollow_all",
                    collection?.collection?.name,
                    "collection"
                ) {
                    followListOfMoviesUseCase.execute(
                        movieIdHolders = collection?.elements?.map { it.tmdbId } ?: emptyList(),
                        isFollow = isFollowed
                    )
                }
            }

            else -> Unit
        }
    }
}
