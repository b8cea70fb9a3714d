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
import app.api.ReviewDataSource
import app.data3.Review
import app.data3.ReviewSource
import app.state.AppDefaults
import app.state.MediaType
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart
import tvshow.usecase.GetTvShowReviewsUseCase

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
 * The reviews of one movie, or of one show while the app shows shows (route reviews/{tmdbId}/{elementName}):
 * TMDB's pages merged with the user's own review, which is split out as myReview (MovieReviewsFetch) and
 * written here.
 */
class ReviewsViewModel(
    val useCase: GetMovieReviewsUseCase,
    val showUseCase: GetTvShowReviewsUseCase,
    val dbShowRepository: ReviewDataSource,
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
        viewModelScope.launch { if (isShow) fetchShowReviews() else MovieReviewsFetch(this@ReviewsViewModel, tmdbId).run() }
    }

    /** The reviews are a show's when the app shows shows (the page was opened from a show). */
    private val isShow get() = AppDefaults.mediaType == MediaType.TV_SHOW

    /** The show's TMDB reviews with the user's own (the show's review), as MovieReviewsFetch does for a movie. */
    private suspend fun fetchShowReviews() =
        combine(showUseCase.reviewsFlow, dbShowRepository.observeAt2(tmdbId)) { reviews, shows ->
            val show = shows.firstOrNull()
            val mine = show?.review ?: return@combine reviews
            val date = show.reviewDate?.let { SimpleDateFormat("dd MMMM yyyy", Locale.getDefault()).format(Date(it)) } ?: ""
            listOf(Review(null, mine, date, null, ReviewSource.USER)) + reviews
        }.onStart { launchTask(networkError = true, onError = { setLoading(false) }) { showUseCase.getNextPage(tmdbId, null, false) } }.flowOn(Dispatchers.IO)
            .catch { clearError() }
            .onStart { setLoading(true) }
            .collect(MovieReviewsFetch.ReviewsCollector(this))

    fun emitState(update: ReviewsViewState.() -> ReviewsViewState) = updateState(update)

    fun setLoading(loading: Boolean) = updateState { copy(actualisationInProgress = loading) }

    fun clearError() = setLoading(false)

    override fun handleAction(action: BaseActions) {
        when (action) {
            ReviewsAction.LoadMore -> if ((if (isShow) showUseCase.hasMore else useCase.hasMore) && !currentState().actualisationInProgress) {
                setLoading(true)
                launchTask(networkError = true, onError = { setLoading(false) }) {
                    if (isShow) showUseCase.getNextPage(tmdbId, null, false) else useCase.loadReviews(tmdbId)
                }
            }
            ReviewsAction.AddReview, ReviewsAction.EditReview -> {
                updateState { copy(processingReview = myReview?.review.orEmpty()) }
                sendEffect(ReviewsEffect.ReviewProcessing(true))
            }
            ReviewsAction.DismissDialog -> sendEffect(ReviewsEffect.ReviewProcessing(false))
            is ReviewsAction.ChangeText -> updateState { copy(processingReview = action.text) }
            is ReviewsAction.SaveReview -> {
                // A blank text stores nothing.
                val text = currentState().processingReview?.takeIf { it.isNotBlank() }
                sendEffect(ReviewsEffect.ReviewProcessing(false))
                if (text != null) launchTask {
                    if (isShow) dbShowRepository.queryEntries(tmdbId, text, System.currentTimeMillis())
                    else useCase.dbMoviesRepository.queryPage(tmdbId, text, System.currentTimeMillis())
                }
            }
            else -> super.handleAction(action)
        }
    }
}

/** The next page of the movie's TMDB reviews, merged into reviewsState. */
suspend fun GetMovieReviewsUseCase.loadReviews(movieId: Int) = getNextPage(movieId, null, false)
