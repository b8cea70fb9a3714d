/*
 * Draws one to-watch movie as a media card. It sizes the card from the list length, builds the
 * card's display state from the item, and wraps both handlers in remembered callbacks before
 * handing everything to the card.
 */
package app.movies.towatch

import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.browse.ui.CardWithDetailsState
import app.browse.ui.showMediaCard
import androidx.compose.ui.unit.dp

class MovieCardContent(
    private val items: List<MovieToWatchItem>,
    private val itemWidth: Float,
    private val onNavigate: (Int) -> Unit,
    private val onWatch: (Int, String) -> Unit,
    private val item: MovieToWatchItem
) {

    @Composable
    operator fun invoke() {
        // A lone item takes the full width; any other count, zero included, gives 90%, so 200
        // becomes 180 dp.
        val mod = Modifier.width(
            (if (items.size != 1) itemWidth * 0.9F else itemWidth).dp
        )
        // Released and watched are fixed to true and false, and a missing image URL becomes an
        // empty string.
        val state = CardWithDetailsState(
            imageUrl = item.imageUrl ?: "",
            name = item.name,
            description = item.description,
            isReleased = true,
            isWatched = false,
            tags = item.tags
        )
        // These are keyed on the handler and item, so they are created again when either changes.
        val onClick = remember(onNavigate, item) { IndexCallback(onNavigate, item) }
        val onClickAction = remember(onWatch, item) {
            ActionWatchCallback(onWatch, item)
        }
        showMediaCard(
            modif = mod,
            state = state,
            onClick = onClick,
            onClickAction = onClickAction
        )
    }
}
