/*
 * Renders the empty state of the reviews list as a composable callable. It shows an image and a
 * message picked by the current AppDefaults.mediaType, with an optional add-review button. The
 * button callback wraps onAction in ReviewsCallback with 0. It is remembered per onAction
 * instance, so recomposition reuses it until the lambda changes.
 */
package app.db.queries

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.state.AppDefaults
import app.state.MediaType
import app.ui.components.EmptyListView
import app.ui.components.EmptyListViewState
import app.ui.theme.themeImages
import app.ui.theme.themeStrings

class MovieReviewItem(
    private val options: ReviewsViewState,
    private val onAction: (Any) -> Unit
) {

    @Composable
    operator fun invoke(scope: LazyItemScope) {
        with(scope) {
            val image = themeImages().noReviews
            // Only MediaType.MOVIE gets the movie text; every other media type falls back to the
            // TV show text.
            val message = when (AppDefaults.mediaType) {
                MediaType.MOVIE -> themeStrings().reviews.noMovieReviews
                else -> themeStrings().reviews.noTvShowReviews
            }
            val layout = EmptyListViewState(image, message)
            val buttonText = themeStrings().actions.addReview
            // The button is only offered when the state allows adding a review
            EmptyListView(layout = layout, suggestions = if (options.showAddReviewButton)
                buttonText
            else
                null, onAction = remember(onAction) { ReviewsCallback(0, onAction) })
        }
    }
}
