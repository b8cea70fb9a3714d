/*
 * Draws one full-width card as a row: an image whose shape CardImageType picks, a column with the
 * name, description and tag labels, and a watch toggle only when CardActionType is WATCH. The
 * state supplies imageUrl, name, description, tags and isWatched. Card taps and button taps go to
 * separate callbacks, so the caller decides what opening and toggling do.
 */
package app.browse.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Card
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.theme.AppTheme
import app.ui.components.asyncImage

/** The image a details card shows: an episode's still or a poster. */
enum class CardImageType { STILL, POSTER }

/** The card's action button: watch (or unwatch) it, or none. */
enum class CardActionType { WATCH, NONE }

/** A card with its image, title, description and tags; a tap opens it, its watch button (when asked) toggles it watched. */
@Composable
fun CardWithDetails(state: CardWithDetailsState, imageType: CardImageType, actionType: CardActionType, maxLines: Int,
                    onClick: () -> Unit, onActionClick: () -> Unit) {
    // A tap on the inner IconButton is taken by the button, so it reaches onActionClick, not
    // onClick.
    Card(Modifier.fillMaxWidth().clickable(onClick = onClick)) {
        Row(horizontalArrangement = Arrangement.spacedBy(AppTheme.dimens.paddingMedium), verticalAlignment = Alignment.CenterVertically) {
            // Width and ratio are picked together: a still is 140 dp wide at 16:9 (78.75 dp tall),
            // a poster 80 dp wide at 2:3 (120 dp tall).
            asyncImage(Modifier.width(if (imageType == CardImageType.STILL) 140.dp else 80.dp)
                .aspectRatio(if (imageType == CardImageType.STILL) 16f / 9f else 2f / 3f), state.imageUrl)
            // weight(1f) gives the text the remaining width, which keeps the button at the row's
            // end.
            Column(Modifier.weight(1f)) {
                state.name?.let { Text(it, maxLines = 1) }
                // An empty description is skipped like a null one; only the description uses
                // maxLines, because the name is capped at one line.
                state.description?.takeIf { it.isNotEmpty() }?.let { Text(it, maxLines = maxLines) }
                // Only each tag's label is drawn; a null or empty label draws nothing, and type
                // and duration are not read here.
                state.tags.forEach { tag -> tag.label?.takeIf { it.isNotEmpty() }?.let { Text(it, style = AppTheme.typography.label) } }
            }
            if (actionType == CardActionType.WATCH) IconButton(onClick = onActionClick) {
                // Comparing with true makes a null isWatched count as not watched; the icon and
                // its description switch together.
                Icon(painterResource(if (state.isWatched == true) AppTheme.icons.watchedIcon else AppTheme.icons.watch),
                    contentDescription = if (state.isWatched == true) "unwatch" else "watch")
            }
        }
    }
}
