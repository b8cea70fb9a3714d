/*
 * Draws a round, primary-colored button with a slight shadow, sized to the theme's icon size and
 * shifted by the theme's button offset. IconButtonContent supplies its icon and click handling.
 */
package app.ui.components

import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.media.util.ComposeHelpers

/**
 * The Surface has no click handler of its own, so clicks reach action only through the clickable
 * icon that fills it.
 */
@Composable
fun ActionButton(modifier: Modifier, iconRes: Int, action: () -> Unit) {
    Surface(
        // Shifted left so the button overlaps the element before it
        modifier = modifier
            .size(ComposeHelpers.currentShapes().iconSize)
            .offset(x = -ComposeHelpers.currentShapes().buttonOffset),
        shape = CircleShape,
        color = ComposeHelpers.currentColorPalette().primary,
        shadowElevation = 1.dp,
        content = {
            IconButtonContent(onClick = action, iconRes = iconRes)
        }
    )
}
