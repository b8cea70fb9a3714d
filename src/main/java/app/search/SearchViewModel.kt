/*
 * Drives the search screen for the media type read from AppDefaults.mediaType at each decision:
 * movies, TV shows or people. Construction starts loading the idle curated rows; actions then
 * start a search, reload the rows, clear results or toggle a follow. Searches share the single
 * searchJob, so a new query or a clear cancels the one still running; row loads are launched
 * without a handle and are never cancelled here. Results and errors come back through updateState
 * and reportError from the loader classes.
 */
package app.search

import movie.usecase.FollowMovieUseCase
import movie.usecase.GetIdleMoviesUseCase
import movie.usecase.GetMovieGenresUseCase
import movie.usecase.DbGenresRepositoryHolder
import movie.usecase.GetMovieUseCase
import tvshow.usecase.GetIdleTvShowsUseCase
import tvshow.usecase.GetTvShowDetailsUseCase2
import tvshow.usecase.GetTvShowGenresUseCase
import tvshow.usecase.TvShowFetcher
import app.people.search.PeopleStateUpdateUseCase
import app.people.search.IdlePeopleUseCase
import app.people.search.PeopleSearchUseCase
import app.prefs.SharedPrefs
import app.analytics.ContentSelectionTracker
import app.snackbar.SnackbarManager
import app.common.BaseActions
import app.common.BaseViewModel
import app.state.AppDefaults
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope
import tvshow.usecase.GetTvShowListUseCase
import app.common.UiAction

/**
 * ViewModel for the Search screen.
 *
 * Manages: movie/show/people search, idle curated rows,
 * follow/unfollow actions, and analytics tracking.
 */
class SearchViewModel(
    val searchMovieUseCase: movie.usecase.SearchMoviesUseCase,
    val followMovieUseCase: FollowMovieUseCase,
    val getIdleMoviesUseCase: GetIdleMoviesUseCase,
    val getDevMovieRecommandationsUseCase: GetMovieUseCase,
    val getMovieGenresUseCase: DbGenresRepositoryHolder,
    val searchTvShowUseCase: GetTvShowListUseCase,
    val followTvShowUseCase: TvShowFetcher,
    val getIdleTvShowsUseCase: GetIdleTvShowsUseCase,
    val getDevShowRecommandationsUseCase: GetTvShowDetailsUseCase2,
    val getTvShowGenresUseCase: GetTvShowGenresUseCase,
    val followPeopleUseCase: PeopleStateUpdateUseCase,
    val getIdlePeopleUseCase: IdlePeopleUseCase,
    val searchPeopleUseCase: PeopleSearchUseCase,

    sharedPrefs: SharedPrefs,
    analyticsManager: ContentSelectionTracker,
    snackbar: SnackbarManager,
) : BaseViewModel<SearchViewState, UiAction>(
    screenName = when (AppDefaults.mediaType) {
        /**
         * The screen name is fixed once, when the base class is built; a later change of mediaType
         * alters the branches below but not this name.
         */
        MediaType.TV_SHOW     -> "search_show"
        MediaType.PEOPLE -> "search_people"
        else             -> "search_movie"
    },
    analyticsManager = analyticsManager,
    snackbar = snackbar,
    initialState = SearchViewState(),
    sharedPrefs = sharedPrefs,
) {
    // Holds only the latest search; row loads launched elsewhere are not stored here.
    private var searchJob: Job? = null

    init {
        // Rows start loading as soon as the view model exists, before any action arrives.
        startLoadingCuratedRows()
    }

    private fun startLoadingCuratedRows() {
        // The launched blocks only construct the loaders, so any loading has to happen while each
        // loader is being built.
        showLoading()
        when (AppDefaults.mediaType) {
            MediaType.TV_SHOW -> {
                viewModelScope.launch(Dispatchers.IO) { IdleTvShowLoader(this@SearchViewModel) }
            }
            MediaType.PEOPLE -> {
                viewModelScope.launch(Dispatchers.IO) { IdlePeopleLoader(this@SearchViewModel) }
            }
            else -> {
                viewModelScope.launch(Dispatchers.IO) { IdleMovieLoader(this@SearchViewModel) }
            }
        }
    }

    fun reportError(error: SearchRequestError) {
        // Ending searchInProgress here matches the success path, so the spinner stops whichever
        // way a search ends.
        updateState { copy(errorRequestSearch = error, searchInProgress = false) }
    }

    /** What the retry (StateAction) sends: the rows' reload or the search again. */
    fun handleEvent(action: BaseActions) = onAction(action)

    // Only IDLE uses the media-type fallback; for example IDLE with "show" gives "show", while
    // DEV_RECOMMEND gives "dev_recommandation" for every media type.
    private fun resolveCategory(follow: FollowType, fallback: String): String = when (follow) {
        FollowType.IDLE            -> fallback
        FollowType.DEV_RECOMMEND   -> "dev_recommandation"
        FollowType.RECOMMENANDED   -> "recommanded_for_you"
    }

    override fun handleAction(action: BaseActions) {
        // The base handling runs before the search-specific branches for every action.
        super.handleAction(action)
        when (action) {

            is Clearquery -> {
                // Set before the launch; a result or a failure (reportError) clears it, and the
                // last error goes.
                updateState { copy(searchInProgress = true, errorRequestSearch = SearchRequestError.NONE) }
                val query = action.name
                when (AppDefaults.mediaType) {
                    MediaType.TV_SHOW -> {
                        trackAnalytics(query, "search", "show")
                        // Cancelling before relaunching stops the older query's collection, so
                        // typing "ba" then "bat" cannot let the "ba" results arrive after the
                        // "bat" results.
                        searchJob?.cancel()
                        searchJob = viewModelScope.launch {
                            SearchTvShowCoroutine(this@SearchViewModel, query).run()
                        }
                    }
                    MediaType.PEOPLE -> {
                        trackAnalytics(query, "search", "people")
                        searchJob?.cancel()
                        searchJob = viewModelScope.launch {
                            SearchPeopleLoader(this@SearchViewModel, query).load()
                        }
                    }
                    else -> {
                        trackAnalytics(query, "search", "movie")
                        searchJob?.cancel()
                        searchJob = viewModelScope.launch {
                            SearchMovieLoader(this@SearchViewModel, query).load()
                        }
                    }
                }
            }

            is SessionHolder -> {
                // Reloads the curated rows the same way as construction does; the search job is
                // left running.
                showLoading()
                when (AppDefaults.mediaType) {
                    MediaType.TV_SHOW -> viewModelScope.launch(Dispatchers.IO) {
                        IdleTvShowLoader(this@SearchViewModel)
                    }
                    MediaType.PEOPLE -> viewModelScope.launch(Dispatchers.IO) {
                        IdlePeopleLoader(this@SearchViewModel)
                    }
                    else -> viewModelScope.launch(Dispatchers.IO) {
                        IdleMovieLoader(this@SearchViewModel)
                    }
                }
            }

            is DialogState -> {
                // Nulling the job after cancelling lets the next query start from no job at all.
                searchJob?.cancel()
                searchJob = null
                updateState { copy(searchItems = emptyList(), searchInProgress = false, stateSearch = SearchMode.IDLE) }
            }

            is FollowElement -> {
                val id = action.tmdbId
                val wasFollowed = action.followed
                // The toggle flips the current isFollow of every item with this tmdbId, without
                // using wasFollowed, so the list changes before the use case runs.
                updateState {
                    copy(
                        searchItems = searchItems.map { if (it.tmdbId == id) it.copy(isFollow = !it.isFollow) else it },
                    )
                }
                // The label and the value sent both come from wasFollowed: true gives "unfollow"
                // and passes false to the use case.
                val action2 = if (wasFollowed) "unfollow" else "follow"
                when (AppDefaults.mediaType) {
                    MediaType.TV_SHOW -> {
                        launchTask(action2, action.name, resolveCategory(action.followType, "show"),
                            task = { followTvShowUseCase(id, !wasFollowed) })
                    }
                    MediaType.PEOPLE -> {
                        launchTask(action2, action.name, resolveCategory(action.followType, "people"),
                            task = { followPeopleUseCase(id, !wasFollowed) })
                    }
                    else -> {
                        launchTask(action2, action.name, resolveCategory(action.followType, "movie"),
                            task = { followMovieUseCase.followMovie(id, !wasFollowed) })
                    }
                }
            }
        }
    }
}
