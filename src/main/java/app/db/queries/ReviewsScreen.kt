/*
 * Shows a paged list of reviews with an editor dialog and an add button, driven by a Hilt-provided
 * ReviewsViewModel. ReviewsScreen turns the view model's state flow into a Result and sends its
 * effect flow through ReviewsLoadingCollector into a saved processing flag. ReviewsContent draws
 * only from the passed state and that flag, and every user gesture goes back as a ReviewsAction
 * through onAction. The view model then emits new state or effects, which close the loop.
 */
package app.db.queries

import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import app.browse.ui.ContentDetails
import app.common.BaseActions
import app.movies.home.SearchHelpers
import app.state.ContentType
import app.state.Result
import app.state.currentContentType
import app.ui.components.ActionButton
import app.ui.components.PagingList
import app.ui.error.ErrorView
import app.theme.AppTheme
import app.ui.theme.dimens

@Composable
fun ReviewsScreen(
    navigateUp: () -> Unit,
) {
    val viewModel: ReviewsViewModel = 
        hiltViewModel()
    // Loading is the starting value, so nothing is drawn until the first state arrives.
    val state by viewModel.state.collectAsState(Result.Loading)
    // rememberSaveable keeps the dialog flag across configuration changes, so an open editor stays
    // open after rotation.
    val processing = rememberSaveable { mutableStateOf(false) }

    // The Unit key starts the collection once per entry into composition and cancels it when the
    // screen leaves.
    LaunchedEffect(Unit) {
        viewModel.effectFlow.collect(ReviewsLoadingCollector(processing))
    }

    Column(modifier = Modifier.fillMaxSize()) {
        when (val result = state) {
            // While loading, the column is left empty.
            Result.Loading -> {}
            is Result.Error -> ErrorView(message = AppTheme.strings.common.errorMessage)
            is Result.Success -> {
                ReviewsContent(
                    state = result.data,
                    processing = processing.value,
                    onAction = viewModel::onAction,
                    navigateUp = navigateUp,
                )
            }
        }
    }
}

@Composable
fun ReviewsContent(
    state: ReviewsViewState,
    processing: Boolean,
    onAction: (BaseActions) -> Unit,
    navigateUp: () -> Unit,
) {
    // This padding is added to the list's bottom inset together with the action button spacing, so
    // the last row can scroll clear of the floating button.
    val ht = SearchHelpers.getDefaultPadding()
    if (processing) {
        // The dialog's hint and its save both read state.processingReview, and a null becomes an
        // empty string. Typed text goes out through ChangeText and comes back in the next state.
        TextFieldDialog(
            hint = state.processingReview.orEmpty(),
            onDismiss = { onAction(ReviewsAction.DismissDialog) },
            onConfirm = { onAction(ReviewsAction.SaveReview(state.processingReview.orEmpty())) },
            onTextChange = { onAction(ReviewsAction.ChangeText(it)) },
        )
    }

    ContentDetails(
        title = state.title,
        showActions = false,
        navigateUp = navigateUp,
    ) {
        Column(modifier = Modifier.fillMaxSize()) {
            Box(modifier = Modifier.fillMaxSize()) {
                // One saved index is shared by every ReviewItem, and it starts at 0.
                val expandedReviewIndex = rememberSaveable { mutableIntStateOf(0) }
                PagingList(
                    modifier = Modifier.fillMaxSize(),
                    isLoading = state.actualisationInProgress,
                    visibleThreshold = 5,
                    spacing = dimens().itemSpacing,
                    showScrollbar = true,
                    emptyTitle = when (currentContentType) {
                        // The empty title depends on the global content type: MOVIE gets the movie
                        // text, and any other type gets the show text.
                        ContentType.MOVIE -> AppTheme.strings.reviews.noMovieReviews
                        else -> AppTheme.strings.reviews.noShowReviews
                    },
                    emptyIcon = AppTheme.icons.emptyReviews,
                    emptyMessage = AppTheme.strings.details.noReviewsHint.takeIf { state.showEmptyHint },
                    // The user's own review takes one extra row on top of the others
                    itemCount = state.reviews.size + (if (state.myReview == null) 0 else 1),
                    contentPadding = PaddingValues(
                        start = dimens().paddingMedium,
                        end = dimens().paddingMedium,
                        bottom = ht + dimens().fabSpacing,
                        top = dimens().paddingMedium,
                    ),
                    userScrollEnabled = true,
                    onLoadMore = { onAction(ReviewsAction.LoadMore) },
                ) {
                    // The user's own review is added before the other rows. With 3 reviews and one
                    // of their own, the list has 4 rows and this one comes first.
                    if (state.myReview != null) {
                        item {
                            MyReviewItem(
                                review = state.myReview,
                                onClick = { onAction(ReviewsAction.EditReview) },
                            )
                        }
                    }
                    // With no review, the empty row with its button to write one.
                    if (state.reviews.isEmpty() && state.myReview == null) item { MovieReviewItem(state) { onAction(it as BaseActions) }(this) }
                    items(state.reviews) { review ->
                        ReviewItem(review = review, expandedIndex = expandedReviewIndex)
                    }
                }
                // The button sits in the Box over the list at the bottom end, lifted above the
                // navigation bar, and sends AddReview.
                ActionButton(
                    modifier = Modifier.align(Alignment.BottomEnd).navigationBarsPadding(),
                    icon = AppTheme.icons.addReview,
                    onClick = { onAction(ReviewsAction.AddReview) },
                )
            }
        }
    }
}
