/*
 * Builds the screen state for one company from the id and name kept in SavedStateHandle, listing
 * its movies and TV shows as CompagnieElement items. At creation, a coroutine combines the movie
 * and show flows from the two company use cases and pushes each combined result into the base view
 * model's state. User actions then go through onAction. Paging actions ask the matching use case
 * for its next page while it reports more pages. Follow actions update the item in state first and
 * then call a follow use case with the inverted flag.
 */
package app.follow.ui

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.common.BaseActions
import app.common.BaseViewModel
import app.analytics.ContentSelectionTracker
import app.prefs.SharedPrefs
import app.snackbar.SnackbarManager
import movie.usecase.FollowMovieUseCase
import tvshow.usecase.GetShowByCompagnieUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart
import app.movies.Movie
import movie.usecase.GetMovieByCompanyUseCase
import tvshow.usecase.TvShowFetcher

class CompagnieDetailsVM(
    private val getShowByCompagnieUseCase: GetShowByCompagnieUseCase,
    private val followShowUseCase: TvShowFetcher,
    private val getMovieByCompagnieUseCase: GetMovieByCompanyUseCase,
    private val followMovieUseCase: FollowMovieUseCase,
    savedStateHandle: SavedStateHandle,
    snackbar: SnackbarManager,
    sharedPrefs: SharedPrefs,
    analyticsManager: ContentSelectionTracker
) : BaseViewModel<CompagnieDetailsState, app.common.UiAction>(
    screenName = "compagnies",
    analyticsManager = analyticsManager,
    snackbar = snackbar,
    initialState = CompagnieDetailsState(),
    sharedPrefs = sharedPrefs
) {

    /**
     * Read once at construction and shared by init and the paging blocks; when absent, init clears
     * the state and both paging blocks return null without calling loadNextPage.
     */
    private val compagnieId: Int? = savedStateHandle.get<Int>("compagnieId")

    init {
        // The name is captured once here and passed along with every combined state, so it does
        // not change for the view model's lifetime.
        val compagnieName = savedStateHandle.get<String>("compagnieName")
        if (compagnieId != null) {
            viewModelScope.launch {
                // Failing sources fall back to an empty list
                val moviesFlow = getMovieByCompagnieUseCase.getMovies(compagnieId)
                    .flowOn(Dispatchers.IO)
                    .catch { emit(emptyList()) }
                val showsFlow = getShowByCompagnieUseCase.getShows(compagnieId)
                    .flowOn(Dispatchers.IO)
                    .catch { emit(emptyList()) }
                // combine emits only after both flows have produced a value, then again whenever
                // either does, rebuilding both lists whole; a missing poster path becomes an empty
                // string and isWatched takes isFollowed. For example, if the show source fails,
                // its catch emits an empty list and the movies still appear with no shows.
                combine(moviesFlow, showsFlow) { movies, shows ->
                    CompagnieDetailsState(
                        showElements = shows.map { item ->
                            CompagnieElement(
                                id = item.id,
                                title = item.name,
                                image = item.posterPath ?: "",
                                vote = item.formattedVote(),
                                date = item.formatFirstAirDate(locale),
                                isWatched = item.isFollowed,
                                isMovie = false
                            )
                        },
                        movieElements = movies.map { item ->
                            CompagnieElement(
                                id = item.id,
                                title = item.title,
                                image = item.posterPath ?: "",
                                vote = item.formattedVote(),
                                date = item.formatReleaseDate(locale),
                                isWatched = item.isFollowed,
                                isMovie = true
                            )
                        }
                    )
                }.collectLatest { newState ->
                    this@CompagnieDetailsVM.updateState(StateMapper(1, compagnieName, newState))
                }
            }
        } else {
            this.clearState()
        }
    }

    /**
     * The base handling runs first for every action; only the four action types below get extra
     * handling here, and any other action ends after the base call.
     */
    override fun onAction(action: BaseActions) {
        super.onAction(action)
        if (action is LoadMoviesAction) {
            // On the last page nothing happens: the loading flag is not set and no request starts.
            if (getMovieByCompagnieUseCase.hasMorePages) {
                setLoading(true)
                launchTask(
                    onSuccess = ItemChoiceSheetUpdater(3, this),
                    onError = NavigationAction(1, this),
                    block = {
                        val p = compagnieId ?: return@launchTask null
                        getMovieByCompagnieUseCase.loadNextPage(p)
                    }
                )
            }
        } else if (action is LoadShowsAction) {
            if (getShowByCompagnieUseCase.hasMorePages) {
                setLoading(true)
                launchTask(
                    onSuccess = ItemEntry(5, this),
                    onError = PageLoadCallback(0, this),
                    block = {
                        val p = compagnieId ?: return@launchTask null
                        getShowByCompagnieUseCase.loadNextPage(p)
                    }
                )
            }
        } else if (action is FollowMovies) {
            // The state change comes before the request so the card shows the new follow state at
            // once; the use case gets the negation of the current flag, so a followed movie is
            // unfollowed.
            updateState(MarkWatchedMapper(action.id, 1))
            launchTask(
                if (action.isFollowed) "unfollow" else "follow",
                action.title,
                "movie"
            ) {
                followMovieUseCase.followMovie(action.id, !action.isFollowed)
            }
        } else if (action is FollowShows) {
            // Same order as for movies, with "show" passed as the content type label.
            updateState(ShowFollowMapper(action.id, 0))
            launchTask(
                if (action.isFollowed) "unfollow" else "follow",
                action.title,
                "show"
            ) {
                followShowUseCase(action.id, !action.isFollowed)
            }
        }
    }

    fun setLoading(loading: Boolean) {
        this.updateState(SetLoadingMapper(loading))
    }
}
