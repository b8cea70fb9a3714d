/*
 * Draws five star icons tinted by a rating and, when a callback is supplied, lets each star be
 * tapped to report a new rating. ActionNotation only centres RatingStars across the full width and
 * passes its callback through as onRate. RatingStars alone decides each star's tint and whether it
 * can be clicked.
 */
package app.browse.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.media.util.ComposeHelpers
import app.tvshows.setup.LanguageProvider
import app.ui.modifiers.conditionnal

@Composable
fun ActionNotation(
    notation: Int,
    actionNotation: (value: Int) -> Unit,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth(1f),
        horizontalArrangement = Arrangement.Center
    ) {
        RatingStars(notation, onRate = actionNotation)
    }
}

@Composable
fun RatingStars(
    rating: Int,
    size: Dp = ComposeHelpers.currentLocalShapes().starSize,
    onRate: ((Int) -> Unit)? = null,
) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(ComposeHelpers.currentLocalShapes().starSpacing)
    ) {
        // Stars are indexed 0 to 4 and star i is lit when i < rating. A rating of 3 lights stars
        // 0, 1 and 2; 0 or below lights none, and 5 or more lights all five.
        for (i in 0..4) {
            // Every star uses the same icon; only the tint differs between stars.
            val iconId = LanguageProvider.getLocalConfig().starIcon
            val tint = if (i < rating) ComposeHelpers.currentColorPalette().starActive else ComposeHelpers.currentColorPalette().starInactive
            Icon(
                painter = painterResource(id = iconId),
                contentDescription = null,
                modifier = Modifier
                    .size(size)
                    .conditionnal(onRate != null) {
                        // Only attached when onRate is set, so a read-only display has no click
                        // target. The callback gets the star's number: tapping the first star
                        // reports 1.
                        val onStarClick: () -> Unit = remember(i, rating, onRate) { { onRate?.invoke(i + 1) } }
                        clickable(onClick = onStarClick)
                    },
                tint = tint
            )
        }
    }
}
