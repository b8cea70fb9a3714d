/*
 * Fills the same space with either a circular progress spinner or a resource icon, chosen by
 * loading, so a caller can swap an icon for a busy indicator.
 */
package app.ui.components

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import app.media.util.ComposeHelpers

@Composable
internal fun LeadingIconContent(
    loading: Boolean,
    iconRes: Int,
    tint: Color?,
    useDefaultTint: Boolean
) {
    if (loading) {
        // The spinner uses the palette surface color, which is also the icon's tint when
        // useDefaultTint applies.
        CircularProgressIndicator(
            modifier = Modifier
                .padding(ComposeHelpers.currentShapes().padding)
                .fillMaxSize(),
            color = ComposeHelpers.currentColorPalette().surface,
            strokeWidth = ComposeHelpers.currentShapes().progressThickness
        )
    } else {
        // A non-null tint always wins. Otherwise useDefaultTint picks the palette surface color,
        // and false picks white. For example, a null tint with useDefaultTint true gives surface.
        Icon(
            painter = painterResource(iconRes),
            contentDescription = null,
            modifier = Modifier.fillMaxSize(),
            tint = tint ?: if (useDefaultTint) ComposeHelpers.currentColorPalette().surface else Color.White
        )
    }
}
