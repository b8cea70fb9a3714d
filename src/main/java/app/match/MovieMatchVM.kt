/*
 * Holds the match screen's state and turns user actions into state changes and use-case calls.
 * Construction runs discoverMovies, which calls getMoviesMatches(25) and maps the result into
 * visible cards. Follow and next both read the current movie from a Success state, hide its card,
 * record it in the prefs history, and save a MATCH or NO_MATCH. Follow also follows the movie and
 * hides the card after a 100 ms delay, while next hides it at once in the task's onStart. Watch
 * hands this view model to the service holder. All state writes go through BaseViewModel's
 * launchTask, tryToExecute and resetState.
 */
package app.match

import androidx.lifecycle.viewModelScope
import app.analytics.ContentSelectionTracker
import app.common.BaseActions
import app.common.BaseViewModel
import app.common.UiAction
import app.movies.ActionType
import app.prefs.SharedPrefs
import app.snackbar.SnackbarManager
import app.state.Result
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import movie.usecase.FollowMovieUseCase
import movie.usecase.GetMovieBaseOnDataFromUseCase
import movie.usecase.MovieMatchUseCase
import movie.usecase.MoviesServiceHolder

class MovieMatchVM(
    private val getMoviesForYouUseCase: GetMovieBaseOnDataFromUseCase,
    private val followMovieUseCase: FollowMovieUseCase,
    val injectMovieMatchUseCase: MovieMatchUseCase,
    val watchMovieMatchUseCase: MoviesServiceHolder,
    val prefs: SharedPrefs,
    analyticsManager: ContentSelectionTracker,
    snackbar: SnackbarManager
) :
    BaseViewModel<MovieMatchViewState, UiAction>(
        screenName = "match",
        analyticsManager = analyticsManager,
        snackbar = snackbar,
        initialState = MovieMatchViewState(),
        sharedPrefs = prefs
    ) {

    init {
        // Discovery starts as soon as the view model is created, so the screen needs no action to
        // load its first cards.
        discoverMovies()
    }

    override fun onAction(action: BaseActions) {
        // super.onAction runs first for every action, before the branch below.
        super.onAction(action)
        when (action) {
            DiscoverMoviesAction -> {
                discoverMovies()
            }

            FollowMovieAction -> {
                followMovie()
            }

            WatchMovieAction -> {
                viewModelScope.launch {
                    // loadMovieProvider receives the view model itself. Launching in
                    // viewModelScope means the call is cancelled when the view model is cleared.
                    watchMovieMatchUseCase.loadMovieProvider(this@MovieMatchVM)
                }
            }

            NextMovieAction -> {
                nextMovie()
            }
        }
    }

    fun discoverMovies() {
        // resetState runs before launchTask. onStart then publishes an empty MovieMatchViewState
        // while the fetch runs, and onDone replaces it with the mapped cards.
        resetState()
        launchTask(
            onStart = {
                MovieMatchViewState()
            },
            onDone = { movies ->
                MovieMatchViewState(
                    movies = movies.map {
                        // Every fetched movie starts visible with exitDirection LEFT. toMovieState
                        // receives this view model.
                        MovieMatchState(
                            movie = it.toMovieState(this),
                            visible = true,
                            exitDirection = ScrollPosition.LEFT
                        )
                    }
                )
            },
            operation = {
                getMoviesForYouUseCase.getMoviesMatches(25)
            }
        )
    }

    private fun followMovie() {
        viewModelScope.launch {
            // The state is read once when the coroutine starts. If it is Loading or Error, the tap
            // does nothing.
            val value = state.value
            if (value is Result.Success) {
                val currentState = value.data
                // If no card has this tmdbId, currentMovie is null and the analytics content falls
                // back to the id as text, e.g. "42".
                val movieId = currentState.currentMovie
                val currentMovie=currentState.movies.firstOrNull{it.movie.tmdbId==movieId}
                // animateMovieExit launches its own coroutine and returns at once, so the follow
                // and save task below starts without waiting for the 100 ms hide.
                animateMovieExit(movieId, ScrollPosition.RIGHT)

                // Save match and follow movie
                launchTask(
                    section = "match",
                    content = currentMovie?.movie?.name?:movieId.toString(),
                    action = "match_follow",
                    operation = {
                        followMovieUseCase.followMovie(movieId, true)
                        injectMovieMatchUseCase.saveMatch(movieId, ActionType.MATCH)
                    }
                )
            }
        }
    }

    private fun nextMovie() {
        viewModelScope.launch {
            val value = state.value
            if (value is Result.Success) {
                val currentState = value.data
                val movieId = currentState.currentMovie
                val currentMovie=currentState.movies.firstOrNull{it.movie.tmdbId==movieId}

                launchTask(
                    section = "match",
                    content = currentMovie?.movie?.name?:movieId.toString(),
                    action = "match_next",
                    onStart = {
                        MovieMatchViewState(
                            hideBottomSheet = currentState.hideBottomSheet,
                            movies = currentState.movies.map { movie ->

                                if (movie.movie.tmdbId==movieId) {
                                    // Add to history when swiped away (no like)
                                    prefs.addNextMatchMovie(movieId)
                                    // Unlike followMovie, the card is hidden immediately in
                                    // onStart with no delay. Its exit direction is RIGHT here as
                                    // well.
                                    movie.copy(visible = false, exitDirection = ScrollPosition.RIGHT)
                                } else {
                                    // A card swiped before stays hidden (shown again, it came back
                                    // on the stack); it is dropped from the next-match history, which
                                    // keeps only the current card.
                                    if (!movie.visible) {
                                        prefs.removeNextMatchMovie(movie.movie.tmdbId)
                                    }
                                    // Every other card keeps its visibility and only has its
                                    // exitDirection set to LEFT.
                                    movie.copy(exitDirection = ScrollPosition.LEFT)
                                }
                            }
                        )
                    },
                    operation = {
                        injectMovieMatchUseCase.saveMatch(movieId, ActionType.NO_MATCH)
                    }
                )
            }
        }
    }

    private fun animateMovieExit(
        movieId: Int,
        direction: ScrollPosition
    ) {
        viewModelScope.launch {
            // The state is read after this delay, so any change made during the 100 ms is kept
            // in the list rebuilt from it.
            delay(100)
            // If the state is no longer Success after the delay, the exit is dropped and prefs are
            // left unchanged.
            val currentState =
                (state.value as? Result.Success<MovieMatchViewState>)?.data ?: return@launch
            // The action lambda builds the new state without running in the background; if it
            // fails, onError resets the state.
            tryToExecute(
                action = {
                    val newMovies =
                        currentState.movies.map {
                            if (
                                it.movie.tmdbId==movieId
                            ) {
                                // Add to history based on swipe direction
                                if (direction == ScrollPosition.RIGHT) {
                                    // Only a RIGHT exit adds the movie to the history; any other
                                    // direction just hides the card.
                                    prefs.addNextMatchMovie(movieId)
                                }
                                it.copy(
                                    visible = false,
                                    exitDirection = direction
                                )
                            } else {
                                // Cards other than movieId that are already hidden lose their
                                // history entry, the same rule as in nextMovie's onStart.
                                if(!it.visible){
                                    prefs.removeNextMatchMovie(it.movie.tmdbId)
                                }
                                it
                            }
                        }

                    MovieMatchViewState(
                        hideBottomSheet = currentState.hideBottomSheet,
                        movies = newMovies
                    )
                },
                inBackground = false,
                onStart = {},
                onDone = true,
                onError = { error ->
                    resetState()
                }
            )
        }
    }
}
