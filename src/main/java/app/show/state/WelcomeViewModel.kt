/*
 * Turns UI actions into use case calls, publishes WelcomeViewState through updateState and sends
 * one-shot effects through sendEffect. On creation it reads the feature flags from shared
 * preferences into the state. Popular movies and shows come from the first emission of their use
 * cases and are sorted by name, and each movie also gets its stored watch status. Watch and follow
 * toggles mark the item as downloading, call the use case with the inverted flag, then store that
 * flag and clear downloading. Feature toggles persist a preference and then re-read both flags.
 */
package app.show.state

import androidx.lifecycle.viewModelScope
import app.analytics.ContentSelectionTracker
import app.common.BaseActions
import app.common.BaseViewModel
import app.common.UiAction
import app.prefs.SharedPrefs
import app.retrieval.RetrievedImportantDataUseCase
import app.snackbar.SnackbarManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.first
import movie.usecase.GetPopularMoviesUseCase
import movie.usecase.WatchMovieUseCase
import tvshow.usecase.GetPopularShowsUseCase
import tvshow.usecase.TvShowFetcher

class WelcomeViewModel(
    private val retrievedImportantDataUseCase: RetrievedImportantDataUseCase,
    private val watchMovieUseCase: WatchMovieUseCase,
    val getPopularMoviesUseCase: GetPopularMoviesUseCase,
    val followTvShowUseCase: TvShowFetcher,
    val getPopularShowsUseCase: GetPopularShowsUseCase,
    private val sharedPrefs: SharedPrefs,
    snackbarManager: SnackbarManager,
    analyticsManager: ContentSelectionTracker
) : BaseViewModel<WelcomeViewState, UiAction>(
    "configuration",
    analyticsManager,
    snackbarManager,
    WelcomeViewState(),
    sharedPrefs,
) {
    /**
     * The features are read from preferences here so they replace the FeaturesState defaults,
     * whose tips is false while the stored read defaults to true.
     */
    init {
        updateState { copy(notificationsEnabled = false) }
        refreshFeaturesState()
    }

    @Suppress("CyclomaticComplexMethod")
    override fun handleAction(action: BaseActions) {
        // The base class sees every action first, and an action matching no branch below does
        // nothing more here.
        super.handleAction(action)

        when (action) {
            is RetrieveImportantData -> {
                // One success callback updates the state and the other sends GoToStep, and the
                // work block calls refreshState before the retrieval use case.
                launchTask(
                    emitLoadingState = true,
                    emitSuccessEffectUpdateState = {
                        updateState { app.release.text.TomorrowTextOrSeasonLookup(1).invoke(this) as WelcomeViewState }
                    },
                    emitSuccessEffect = {
                        sendEffect(GoToStep())
                    },
                ) {
                    refreshState()
                    retrievedImportantDataUseCase()
                }
            }
            is LoadPopularMovies -> {
                viewModelScope.launch {
                    // Sorting happens before the watch lookups, which run one at a time on
                    // Dispatchers.IO, one findMovieById per movie; for example "Cars" and "Alien"
                    // become Alien then Cars, each copied with its stored isWatched.
                    val movies = getPopularMoviesUseCase().first().map { it.toMovieState() }
                        .sortedBy { it.name }
                        .map { movie ->
                            val isWatched = withContext(Dispatchers.IO) {
                                watchMovieUseCase.findMovieById(movie.tmdbMovieId).isWatched
                            }
                            movie.copy(isWatched = isWatched)
                        }

                    // The list is replaced once, after every lookup has finished, so a partial
                    // list is never published.
                    updateState { copy(popularMovies = movies) }
                }
            }
            is LoadPopularShows -> {
                viewModelScope.launch {
                    // Shows need no per-item lookup, so their follow state is whatever toShowState
                    // produces.
                    val shows = getPopularShowsUseCase().first().map { it.toShowState() }
                        .sortedBy { it.name }

                    updateState { copy(popularShows = shows) }
                }
            }
            is SaveConfig -> {
                // The write call returns before ConfigSaved is sent.
                sharedPrefs.putBooleanInFile(
                    key = "is_config",
                    fileName = "raltefen_shared_prefs",
                    value = true,
                )
                sendEffect(StateEffect.ConfigSaved)
            }
            is WatchMovie -> {
                val watched = action.isWatched
                // The label and the stored value both come from the action's current isWatched:
                // true gives "unwatch" and watchMovie(id, false, true), after which the card shows
                // isWatched false.
                val watchAction = if (watched) "unwatch" else "watch"
                launchTask(
                    trackAction = watchAction,
                    contentName = action.name,
                    contentType = "movie",
                ) {
                    // Unlike FollowShow, the downloading flag is set inside the task rather than
                    // before it is launched.
                    updateState {
                        mapMovieToUpdate(action.tmdbMovieId) { copy(isDownloading = true) }
                    }
                    watchMovieUseCase.watchMovie(action.tmdbMovieId, !watched, true)
                    // The card shows the new watch state once it is stored.
                    updateState { mapMovieToUpdate(action.tmdbMovieId) { copy(isWatched = !watched, isDownloading = false) } }
                }
            }
            is FollowShow -> {
                val showId = action.tmdbShowId
                // The downloading flag is set on the calling thread, before the task is launched.
                updateState {
                    mapShowToUpdate(showId) { copy(isDownloading = true) }
                }

                val followState = action.currentFollowState
                // The flag is inverted as in WatchMovie: currentFollowState false tracks "follow",
                // calls the fetcher with true and sets isFollow true.
                val followAction = if (followState) "unfollow" else "follow"
                launchTask(
                    trackAction = followAction,
                    contentName = action.showName,
                    contentType = "show",
                ) {
                    followTvShowUseCase(showId, !followState)
                    updateState { mapShowToUpdate(showId) { copy(isFollow = !followState, isDownloading = false) } }
                }
            }
            is ToggleFeatureOneDayOneMovie -> {
                val activated = action.activated
                // Analytics goes out first, then the value is persisted, then the features are
                // re-read, so the state shows what preferences return rather than the action's
                // value.
                trackAnalytics(
                    "one_day_one_movie",
                    "feature",
                    if (activated) "enable_one_day_one_movie" else "disable_one_day_one_movie",
                )
                sharedPrefs.putBooleanInFile(
                    key = "feature_one_day_one_movie",
                    fileName = "raltefen_shared_prefs_user_preferences",
                    value = activated,
                )

                refreshFeaturesState()
            }
            is ToggleFeatureTips -> {
                val activated = action.activated
                // Same order as the one-day-one-movie toggle, using the tips key.
                trackAnalytics(
                    "tips",
                    "feature",
                    if (activated) "enable_tips" else "disable_tips",
                )
                sharedPrefs.putBooleanInFile(
                    key = "is_tips_enabled",
                    fileName = "raltefen_shared_prefs_user_preferences",
                    value = activated,
                )

                refreshFeaturesState()
            }
        }
    }

    private fun refreshFeaturesState() {
        // No default is passed for this key, while tips falls back to true when nothing is stored;
        // both fields are rebuilt together, so neither keeps a stale value.
        val isFeatureOneDayOneMovie = sharedPrefs.getBoolean("feature_one_day_one_movie")
        val isFeatureTips = sharedPrefs.getBoolean("is_tips_enabled", defaultValue = true)

        updateState {
            copy(
                features = FeaturesState(
                    oneDayOneMovie = isFeatureOneDayOneMovie,
                    tips = isFeatureTips,
                ),
            )
        }
    }
}
