/*
 * Draws the to-watch entry at a given index inside a lazy list. It looks up the item by index,
 * builds an animated modifier sized by row count, derives the card state, picks a shape by
 * position and remembers both callbacks before drawing the card.
 */
package app.movies.towatch

import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.remember
import app.browse.ui.CardWithDetailsState
import app.browse.ui.showMediaCard
import app.media.util.ComposeHelpers
import app.ui.modifiers.conditionnal

class MovieCarouselItem(
    private val items: List<MovieToWatchItem>,
    private val rows: List<*>,
    private val itemWidth: Float,
    private val onNavigate: (Int) -> Unit,
    private val onWatch: (Int, String) -> Unit,
    private val spacing: Float
) {

    @Composable
    operator fun invoke(receiver: LazyItemScope, integer: Int) = with(receiver) {
        // The index must fall within items, otherwise this lookup throws.
        val item = items[integer]
        // Cards are narrowed and spaced out only when several are shown side by side
        val modifier = Modifier.animateItem().let {
            // Width follows the row count, not the item count: width 100 with two rows gives 90
            // dp, and with more than one row a height equal to spacing is also applied.
            it.width((if (rows.size != 1) itemWidth * 0.9f else itemWidth).dp)
        }.let { mod ->
            mod.conditionnal(rows.size > 1) { PaddingLambda(spacing)(this) }
        }
        val state = CardWithDetailsState(
            imageUrl = item.imageUrl ?: "",
            name = item.name,
            description = item.description,
            isReleased = true,
            isWatched = false,
            tags = item.tags
        )
        // The first card uses a different shape than the following ones
        val shape = if (integer == 0) ComposeHelpers.currentLocalHandler().primaryShape else ComposeHelpers.currentLocalHandler().secondaryShape
        val onClick = remember(onNavigate, item) { IndexCallback(onNavigate, item) }
        val onClickAction = remember(onWatch, item) { ActionWatchCallback(onWatch, item) }
        showMediaCard(
            modif = modifier,
            state = state,
            shape = shape,
            onClick = onClick,
            onClickAction = onClickAction
        )
    }
}
