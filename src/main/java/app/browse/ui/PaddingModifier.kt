/*
 * Adds a 2 dp highlight-colored border in the card shape; ProviderListItem applies it to selected
 * items.
 */
package app.browse.ui

import androidx.compose.foundation.border
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.media.util.ComposeHelpers

val PaddingModifier: @Composable Modifier.() -> Modifier = {
    border(
        2.dp,
        ComposeHelpers.currentColorPalette().highlight,
        ComposeHelpers.currentLocalShapes().card
    )
}
