/*
 * Draws a resource icon tinted with the palette's content color, with no content description, that
 * fills its parent and calls onClick when tapped.
 */
package app.ui.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import app.media.util.ComposeHelpers

@Composable
internal fun IconButtonContent(
    onClick: () -> Unit,
    iconRes: Int
) {
    // clickable comes before fillMaxSize and padding, so the whole filled area takes taps, padding
    // included, while the icon is drawn inside the padding.
    Icon(
        painter = painterResource(iconRes),
        contentDescription = null,
        modifier = Modifier
            .clickable { onClick() }
            .fillMaxSize()
            .padding(ComposeHelpers.currentShapes().iconPadding),
        tint = ComposeHelpers.currentColorPalette().content
    )
}
