package app.db.queries

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.analytics.ContentSelectionTracker
import app.common.BaseActions
import app.common.BaseViewModel
import app.common.UiAction
import app.prefs.SharedPrefs
import app.snackbar.SnackbarManager
import kotlinx.coroutines.launch
import movie.usecase.GetMovieReviewsUseCase

/** What the reviews screen asks of its view model (ReviewsScreen.kt, ReviewListContent.kt). */
sealed interface ReviewsAction : BaseActions {
    data object LoadMore : ReviewsAction
    data object AddReview : ReviewsAction
    data object EditReview : ReviewsAction
    data object DismissDialog : ReviewsAction
    data class ChangeText(val text: String) : ReviewsAction
    data class SaveReview(val text: String) : ReviewsAction
}

/** Opens (true) or closes (false) the dialog where the user writes the review. */
sealed interface ReviewsEffect : UiAction {
    data class ReviewProcessing(val processing: Boolean) : ReviewsEffect
}

/**
 * The reviews of one movie (route reviews/{tmdbId}/{elementName}): TMDB's pages merged with the
 * user's own review, which is split out as myReview (MovieReviewsFetch) and written here.
 */
class ReviewsViewModel(
    val useCase: GetMovieReviewsUseCase,
    savedStateHandle: SavedStateHandle,
    sharedPrefs: SharedPrefs,
    snackbar: SnackbarManager,
    analyticsManager: ContentSelectionTracker,
) : BaseViewModel<ReviewsViewState, ReviewsEffect>("reviews", analyticsManager, snackbar, ReviewsViewState(), sharedPrefs) {

    val tmdbId: Int = savedStateHandle.get<Any>("tmdbId")?.toString()?.toInt() ?: 0

    init {
        setState(ReviewsViewState())
        // The title of the route (reviews/{tmdbId}/{elementName}) heads the screen.
        updateState { copy(header = header.copy(label = savedStateHandle.get<String>("elementName"))) }
        viewModelScope.launch { MovieReviewsFetch(this@ReviewsViewModel, tmdbId).run() }
    }

    fun emitState(update: ReviewsViewState.() -> ReviewsViewState) = updateState(update)

    fun setLoading(loading: Boolean) = updateState { copy(actualisationInProgress = loading) }

    fun clearError() = setLoading(false)

    override fun handleAction(action: BaseActions) {
        when (action) {
            ReviewsAction.LoadMore -> if (useCase.hasMore && !currentState().actualisationInProgress) {
                setLoading(true)
                launchTask(networkError = true, onError = { setLoading(false) }) { useCase.loadReviews(tmdbId) }
            }
            ReviewsAction.AddReview, ReviewsAction.EditReview -> {
                updateState { copy(processingReview = myReview?.review.orEmpty()) }
                sendEffect(ReviewsEffect.ReviewProcessing(true))
            }
            ReviewsAction.DismissDialog -> sendEffect(ReviewsEffect.ReviewProcessing(false))
            is ReviewsAction.ChangeText -> updateState { copy(processingReview = action.text) }
            is ReviewsAction.SaveReview -> {
                val text = currentState().processingReview?.takeIf { it.isNotBlank() }
                sendEffect(ReviewsEffect.ReviewProcessing(false))
                launchTask {
                    useCase.dbMoviesRepository.queryPage(tmdbId, text.orEmpty(), System.currentTimeMillis())
                }
            }
            else -> super.handleAction(action)
        }
    }
}

/** The next page of the movie's TMDB reviews, merged into reviewsState. */
suspend fun GetMovieReviewsUseCase.loadReviews(movieId: Int) = getNextPage(movieId, null, false)
