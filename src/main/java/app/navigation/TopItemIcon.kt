/*
 * Draws a TopItem's icon at the icon size from the local shapes. The tint depends on the item's
 * selected flag.
 */
package app.navigation

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import app.media.util.ComposeHelpers

class TopItemIcon(private val item: TopItem) {

    @Composable operator fun invoke() {
        val modifier = Modifier.size(ComposeHelpers.currentLocalShapes().iconSize)
        val painter = painterResource(item.icon)
        // A selected item uses the accent color; any other item uses the foreground color.
        val tint =
            if(item.selected) ComposeHelpers.currentColorPalette().accent else ComposeHelpers.currentColorPalette().foreground
        Icon(painter, "", modifier, tint)
    }
}
