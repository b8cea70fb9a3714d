package app.ui.theme

import androidx.compose.runtime.Composable
import app.media.util.ComposeHelpers
import app.theme.ThemeDimens

/** The theme's sizes and spacings, read as LocalShapes.current. */
object LocalShapes {
    val current: ThemeDimens @Composable get() = ComposeHelpers.currentLocalShapes()
}
