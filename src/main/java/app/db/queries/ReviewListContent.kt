/*
 * Draws the review row at an index and triggers paging. lastRequestedIndex is shared across rows,
 * so LoadMoreReviews fires once per list length. For example, with 30 reviews only index 21 fires
 * it.
 */
package app.db.queries

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState

class ReviewListContent constructor(
    private val items: List<ReviewState>,
    private val options:    ReviewsViewState,
    private val onAction:  (Any) -> Unit,
    private val lastRequestedIndex: MutableIntState,
) {

    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) = with(scope) {
        val item = items.get(index)

        // Request the next page once, when the row eight before the end is shown
        if (index == options.reviews.lastIndex - 8
            && index > lastRequestedIndex.intValue
        ) {
            // This is stored before the action is sent, so recomposing the same row does not send
            // it again.
            lastRequestedIndex.intValue = index
            onAction.invoke(LoadMoreReviews)

        }
        ViewStateContent(item)
    }
}
