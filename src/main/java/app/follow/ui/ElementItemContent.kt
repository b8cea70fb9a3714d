/*
 * Renders one company item as an image card inside a list and asks for more items when the list
 * nears its end. The shared lastRequestedIndex and viewMode states decide whether a page request
 * fires and whether it is for movies or shows, while the card's action and overlay objects carry
 * the click callbacks.
 */
package app.follow.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import app.common.BaseActions
import app.media.util.ComposeHelpers
import app.ui.components.imageCard
import app.theme.AppTheme

class ElementItemContent(
    private val items: List<CompagnieElement>,
    private val state: CompagnieDetailsState,
    private val onEvent: (BaseActions) -> Unit,
    private val viewMode: MutableState<ViewMode>,
    private val onFollowClick: (CompagnieElement) -> Unit,
    private val onUnfollowClick: (Int) -> Unit,
    private val lastRequestedIndex: MutableIntState
) {
    @Composable
    operator fun invoke(index: Int) {
        val item = items[index]
        val dimens = AppTheme.dimens
        val config = AppTheme.config
        val idx = index
        // Ask for the next page once the item ten places before the end is shown
        val threshold = (this.items.lastIndex - 10)
        // Fires only at the exact threshold index and only when it lies beyond the last requested
        // one, so recomposing the same item repeats nothing. With 25 items the threshold is 14;
        // with fewer than 11 items it is negative and no request is made.
        if (idx == threshold && idx > this.lastRequestedIndex.intValue) {
            this.lastRequestedIndex.intValue = idx
            // Ordinal 0 means movies and 1 means shows; any other value throws.
            when (this.viewMode.value.ordinal) {
                0 -> this.onEvent(LoadMoviesAction)
                1 -> this.onEvent(LoadShowsAction)
                else -> throw NoWhenBranchMatchedException()
            }
        }
        // A vote of exactly "0.0" is shown as no value rather than a zero score.
        val scheduler = if (item.vote != "0.0") {
            item.vote
        } else {
            null
        }
        imageCard(
            modifier = Modifier.fillMaxWidth(),
            imagePath = item.image,
            contentScale = ContentScale.Crop,
            title = item.title,
            subtitle = if (item.date.isNullOrEmpty()) null else item.date,
            credits = config.placeholder,
            value = scheduler,
            cornerRadius = ComposeHelpers.currentLocalShapes().cornerRadius,
            completionCount = config.followIcon(item.isWatched),
            isWatched = item.isWatched,
            isMovie = item.isMovie,
            actions = remember(viewMode, onEvent, item) {
                // Rebuilt only when viewMode, onEvent or item change, so other recompositions
                // reuse the same actions object.
                ExpressiveFlipCard(this.onEvent, item, this.viewMode)
            },
            overlayActions = remember(viewMode, onFollowClick, item, onUnfollowClick) {
                ImageCardOverlayActions(this.onFollowClick, item, this.onUnfollowClick, this.viewMode)
            }
        )
    }
}
