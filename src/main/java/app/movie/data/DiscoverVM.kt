/*
 * Drives a discover screen that lists either TV shows or movies of one genre, choosing the branch
 * from AppDefaults.mediaType each time that value is read. The genre id and name come from saved
 * state. Construction fetches the providers and starts the first page. After that, actions page
 * further, follow or unfollow an item, or toggle an id in shownIds and reload from the start.
 * Loaded items come back through use-case streams as state updates, with setLoading marking when
 * each load begins and ends, and without a genre id the state is simply cleared.
 */
package app.movie.data

import kotlinx.coroutines.Dispatchers
import app.analytics.ContentSelectionTracker
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.common.BaseActions
import app.common.BaseViewModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import app.movies.Movie
import movie.usecase.FollowMovieUseCase
import movie.usecase.GetMovieProvidersUseCase
import movie.usecase.MoviesPagingUseCase
import app.prefs.SharedPrefs
import app.snackbar.SnackbarManager
import app.state.AppDefaults
import app.state.MediaType
import tvshow.usecase.GetTvShowProvidersUseCase
import tvshow.GetTvShowsByGenreUseCase
import tvshow.usecase.TvShowFetcher
import app.common.UiAction

class DiscoverVM(
    private val getMovieProvidersUseCase: GetMovieProvidersUseCase,
    private val getMoviesByGenreUseCase: MoviesPagingUseCase,
    private val followMovieUseCase: FollowMovieUseCase,
    private val getTvShowProvidersUseCase: GetTvShowProvidersUseCase,
    private val getTvShowsByGenreUseCase: GetTvShowsByGenreUseCase,
    private val followTvShowUseCase: TvShowFetcher,
    savedStateHandle: SavedStateHandle,
    snackbar: SnackbarManager,
    sharedPrefs: SharedPrefs,
    analyticsManager: ContentSelectionTracker,
) : BaseViewModel<DiscoverResults, UiAction>(
    screenName = when (AppDefaults.mediaType) {
        /**
         * The screen name is fixed at construction; later changes to AppDefaults.mediaType affect
         * the branches below but not this name.
         */
        MediaType.TV_SHOW -> "discover_show"
        else -> "discover_movie"
    },
    analyticsManager = analyticsManager,
    snackbar = snackbar,
    initialState = DiscoverResults(),
    sharedPrefs = sharedPrefs
) {
    // Null when saved state has no genreId; then init clears the state, and the paging and filter
    // actions below load nothing.
    private val genreId: Int? = savedStateHandle["genreId"]
    // Passed to every page load; starts empty, and each ValueHolder action replaces it with a
    // toggled copy instead of mutating the old list.
    var shownIds = listOf<Int>()

    init {
        val genreName = savedStateHandle.get<String>("genreName")
        genreId?.let { id ->
            when (AppDefaults.mediaType) {
                MediaType.TV_SHOW -> {
                    val name = genreName.orEmpty()
                    // The genre name is written in the same state update as the provider list,
                    // once the fetch result reaches onSuccess.
                    launchTask(
                        onSuccess = { providers ->
                            updateState { copy(genreName = name, providers = (providers as List<*>).toSelectionStates()) }
                        }
                    ) {
                        getTvShowProvidersUseCase.fetchProviders()
                    }
                    viewModelScope.launch {
                        // First TV page: shownIds is still empty at this point and refresh is
                        // false.
                        getTvShowsByGenreUseCase.getShows(id, shownIds, false)
                    }
                    // Each page of shows replaces the list and ends the loading.
                    viewModelScope.launch {
                        getTvShowsByGenreUseCase.shows.collect {
                            setLoading(false)
                            updateState(StateMapper(map1 = it.toDiscoverStates()))
                        }
                    }
                }

                else -> {
                    val name = genreName.orEmpty()
                    launchTask(
                        onSuccess = { providers ->
                            updateState { copy(genreName = name, providers = (providers as List<*>).toSelectionStates()) }
                        }
                    ) {
                        getMovieProvidersUseCase.fetchProviders()
                    }
                    // The outer onStart runs first, so loading is set before loadPage starts.
                    // flowOn moves only the combine and the first page load onto IO, while the
                    // loading flag and the collector stay on the scope's dispatcher. Example:
                    // results with ids 1, 2, 3 and reported ids containing 2 show 1 and 3.
                    viewModelScope.launch {
                        // Loaded movies of the genre, without the ids the repository reports
                        getMoviesByGenreUseCase.results
                            .combine(getMoviesByGenreUseCase.dbMoviesRepository.observeCounts()) { movies, excludedIds ->
                                movies.filterNot { it.tmdbId in excludedIds }
                            }
                            .onStart { getMoviesByGenreUseCase.loadPage(id, emptyList(), false) }
                            .flowOn(Dispatchers.IO)
                            .catch {
                                // catch covers only the upstream load and combine, so an error
                                // there clears the state; exceptions thrown inside the collector
                                // are not caught here.
                                clearState()
                            }
                            .onStart { setLoading(true) }
                            .collect(MoviesByGenreCollector())
                    }
                }
            }
        } ?: run {
            // No genre id, so neither providers nor any page are fetched.
            clearState()
        }
    }

    override fun handleAction(action: BaseActions) {
        // The base class handles every action first; the cases below add this screen's own
        // handling.
        super.handleAction(action)
        when (action) {
            is AuthHeaderInterceptor -> {
                // Loads the next page without refresh, so the use case's hasMore decides whether
                // anything is requested.
                genreId?.let { id ->
                    when (AppDefaults.mediaType) {
                        MediaType.TV_SHOW -> {
                            getNextTvShowPage(id, false)
                        }

                        else -> {
                            getNextMoviePage(id, false)
                        }
                    }
                }
            }

            is FollowElement -> {
                val tmdbId = action.tmdbId
                // FollowMarker is applied before the request starts, so state changes before the
                // follow result is known.
                updateState(FollowMarker(tmdbId))
                val isFollow = action.currentFollowState
                // The activity name and the value sent are both the inverse of the current state:
                // currentFollowState true gives "unfollow" and followValue false.
                val activity = if (isFollow) "unfollow" else "follow"
                when (AppDefaults.mediaType) {
                    MediaType.TV_SHOW -> {
                        launchTask(
                            activityName = activity,
                            displayName = action.elementName,
                            serviceType = "show"
                        ) {
                            followTvShowUseCase(
                                tmdbId = tmdbId,
                                followValue = !isFollow
                            )
                        }
                    }

                    else -> {
                        launchTask(
                            activityName = activity,
                            displayName = action.elementName,
                            serviceType = "movie"
                        ) {
                            followMovieUseCase.followMovie(
                                id = tmdbId,
                                followValue = !isFollow
                            )
                        }
                    }
                }
            }

            is ValueHolder -> {
                // The list is emptied and loading is set before the reload, so the old items
                // disappear at once.
                updateState(StateMapper(map1 = emptyList()))
                setLoading(true)
                // Toggle the selected id, then reload from the first page
                shownIds = shownIds.toMutableList().let { list ->
                    val selectedId = action.value
                    // Example: shownIds [3, 7] with value 7 becomes [3]; with value 5 it becomes
                    // [3, 7, 5].
                    if (list.contains(selectedId)) {
                        list.remove(selectedId)
                    } else {
                        list.add(selectedId)
                    }
                    list
                }
                // DataMapper receives the view model itself, after shownIds already holds the new
                // list.
                updateState(DataMapper(this))
                // refresh true forces a load even when the use case reports no more pages.
                genreId?.let { id ->
                    when (AppDefaults.mediaType) {
                        MediaType.TV_SHOW -> {
                            getNextTvShowPage(id, true)
                        }

                        else -> {
                            getNextMoviePage(id, true)
                        }
                    }
                }
            }
        }
    }

    fun getNextMoviePage(genreId: Int, refresh: Boolean) {
        // Without more pages and without refresh this returns silently and leaves the loading flag
        // unchanged.
        if (getMoviesByGenreUseCase.hasMore || refresh) {
            setLoading(true)
            launchTask(
                useCase = {
                    getMoviesByGenreUseCase.loadPage(genreId, shownIds, refresh)
                },
            )
        }
    }

    fun getNextTvShowPage(genreId: Int, refresh: Boolean) {
        // Same guard as the movie path; new shows arrive through the shows stream collected in
        // init, which clears the loading flag.
        if (getTvShowsByGenreUseCase.hasMore || refresh) {
            setLoading(true)
            launchTask(
                useCase = {
                    getTvShowsByGenreUseCase.getShows(genreId, shownIds, refresh)
                },
            )
        }
    }

    fun setLoading(boolean: Boolean) {
        updateState(ExtraTexts(isListLoading = boolean))
    }

    // Receives each filtered movie list from the init pipeline and replaces the displayed list
    // with it, ending the loading state first.
    private inner class MoviesByGenreCollector : FlowCollector<List<Movie>> {
        override suspend fun emit(value: List<Movie>) {
            setLoading(false)
            updateState(
                StateMapper(map1 = value.map { movie ->
                    DiscoverState(
                        tmdbId = movie.tmdbId,
                        name = movie.name,
                        posterUrl = movie.posterUrl.orEmpty(),
                        voteAverage = movie.formatVoteAverage(),
                        releaseDate = movie.formatReleaseDate(locale).takeIf {
                            // Release dates appear only for unreleased movies; released ones get
                            // null. A missing poster URL becomes an empty string, and
                            // isDownloading is always false here.
                            !movie.isReleased
                        },
                        isFollow = movie.follow,
                        isDownloading = false
                    )
                })
            )
        }
    }
}
