package app.db.queries

import androidx.compose.foundation.border
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.media.util.ComposeHelpers

// Border drawn around a review written by the user
val ModifierFactory: @Composable Modifier.() -> Modifier = {
    val shape = ComposeHelpers.currentLocalHandler().outline
    val color = ComposeHelpers.currentColorPalette().outline
    this.border(ComposeHelpers.currentLocalItems().borderWidth, color, shape)
}
