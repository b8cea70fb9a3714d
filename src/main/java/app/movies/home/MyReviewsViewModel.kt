/*
 * Builds the my-reviews screen state from two reactive sources, movies with reviews and TV shows
 * with reviews, which are collected on the IO dispatcher and merged by combine. Each merged
 * emission maps both lists into review entries, formatting dates with the current locale, and
 * yields a non-loading MyReviewsViewState. onStart raises the loading flag first. Errors are
 * reported to CrashReporter before the loading flag drops and the state is cleared. collectLatest
 * pushes every result into the base class state through updateState.
 */
package app.movies.home

import androidx.lifecycle.viewModelScope
import app.analytics.ContentSelectionTracker
import app.calendar.formatDate
import app.common.BaseViewModel
import app.common.UiAction
import app.crash.CrashReporter
import app.prefs.DateFormatStyle
import app.prefs.SharedPrefs
import app.snackbar.SnackbarManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import movie.usecase.DbMoviesUseCase
import tvshow.usecase.TvShowRepositoryHolder2

class MyReviewsViewModel(
    val myMoviesWithReviewUseCase: DbMoviesUseCase,
    val myTvShowsWithReviewUseCase: TvShowRepositoryHolder2,
    sharedPrefs: SharedPrefs,
    analyticsManager: ContentSelectionTracker,
    snackbar: SnackbarManager
) : BaseViewModel<MyReviewsViewState, UiAction>(
    screenName = "my_reviews",
    analyticsManager = analyticsManager,
    snackbar = snackbar,
    initialState = MyReviewsViewState(),
    sharedPrefs = sharedPrefs
) {

    init {
        // Collection runs in viewModelScope, so it starts at construction and stops when the
        // ViewModel is cleared.
        viewModelScope.launch {
            // combine emits nothing until both sources have emitted once. After that, each new
            // value from either source is paired with the other's latest value.
            combine(
                myMoviesWithReviewUseCase.execute(Unit)
                    .flowOn(Dispatchers.IO),
                myTvShowsWithReviewUseCase.execute(Unit)
                    .flowOn(Dispatchers.IO)
            ) { movies, shows ->
                val listMoviesReview = movies.map {
                    // A null review becomes an empty string, and a null formatted date becomes an
                    // empty string through orEmpty.
                    ReviewState(
                        id = it.tmdbMovieId,
                        name = it.name,
                        rating = it.notation,
                        review = it.review ?: "",
                        reviewDateString = it.reviewDate.formatDate(
                            style = DateFormatStyle.NORMAL,
                            locale = locale
                        ).orEmpty()
                    )
                }
                val listShowReview = shows.map {
                    ReviewState(
                        id = it.tmdbShowId,
                        name = it.name,
                        rating = it.notation,
                        review = it.review ?: "",
                        reviewDateString = it.reviewDate.formatDate(
                            style = DateFormatStyle.NORMAL, locale = locale
                        ).orEmpty()
                    )
                }
                // The arguments are positional: isLoading is false, then the movie list, then the
                // show list.
                MyReviewsViewState(false, listMoviesReview, listShowReview)
            }
                .onStart {
                    // This runs before the upstream is collected, so the screen shows loading
                    // until the first combined value arrives.
                    updateState { copy(isLoading = true) }
                }
                .catch {
                    // This catches only upstream failures, such as those from the sources or the
                    // mapping. After it runs, the flow completes and no more updates arrive.
                    CrashReporter.getInstance().recordException(it)
                    updateState { copy(isLoading = false) }
                    clearState()
                }
                .collectLatest { myReviewsState: MyReviewsViewState ->
                    updateState { myReviewsState }
                }
        }
    }
}
