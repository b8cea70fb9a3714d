/*
 * Renders one search result card for a lazy list position. It reads items[index], works out the
 * overview, rating and tint values, builds the follow and select callbacks, and passes it all to
 * imageCard. The overview text appears only when it is non-empty and showOverview is true.
 */
package app.search

import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import app.media.util.ComposeHelpers
import app.ui.components.imageCard
import app.ui.theme.Dimensions

internal class ElementListItemContent(
    private val onItemClick: (FollowElement) -> Unit,
    private val onItemSelected: (Int) -> Unit,
    private val followState: ValueHolder,
    private val items: List<SearchIdleItemState>,
    private val showOverview: Boolean,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
            val item = items[index]
            val modifier = Modifier.width(ComposeHelpers.dimens.size150)
            val imagePath = item.imagePath
            val contentScale = ContentScale.Crop
            val overview = item.overview
            // A null or empty overview becomes null even when showOverview is true, so the card
            // gets no text at all rather than an empty string.
            val shownOverview = if (overview != null && overview.length != 0 && showOverview) overview else null
            val iconTint = ComposeHelpers.colors.iconTint
            val rating = item.rating
            // A rating of "0.0" means no rating is shown.
            val shownRating = if (rating != "0.0") rating else null
            val followTint = ComposeHelpers.colors.followTint(item.isFollow)
            val cornerRadius = Dimensions.current.cornerRadius
            val onItemClick = this.onItemClick
            val followState = this.followState
            // Thanks to these keys, the callback is rebuilt only when onItemClick, the item or
            // followState.ordinal changes. Otherwise the same instance is kept across
            // recompositions.
            val onFollowClick = remember(onItemClick, item, followState.ordinal) { FollowClickAction(onItemClick, item, followState) }
            val onItemSelected = this.onItemSelected
            val onSelectClick = remember(onItemSelected, item) { IndexClickAction(onItemSelected, item) }
            // Every argument is positional, so the order must match imageCard's parameter list;
            // item.isFollow feeds both followTint and a separate argument.
            imageCard(
                modifier,
                imagePath,
                contentScale,
                0.0f,
                item.name,
                shownOverview,
                iconTint,
                null,
                shownRating,
                null,
                null,
                cornerRadius,
                followTint,
                null,
                item.isFollow,
                item.isHighlighted,
                onFollowClick,
                onSelectClick,
            )
    }
}
