/*
 * Gives a Modifier an accent-colored, card-shaped border of the theme's border width, passing
 * selected to conditionnal to decide whether that border block is applied.
 */
package app.browse.ui

import androidx.compose.foundation.border
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.media.util.ComposeHelpers
import app.ui.modifiers.conditionnal

@Composable
internal fun Modifier.categoryBorder(selected: Boolean) = conditionnal(selected) {
    border(
        width = ComposeHelpers.currentLocalDimens().borderWidth,
        color = ComposeHelpers.currentColorPalette().accent,
        shape = ComposeHelpers.currentLocalShapes().card,
    )
}
