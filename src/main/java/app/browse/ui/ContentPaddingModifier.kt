/*
 * Adds the theme's content padding to the start edge only: the left in left-to-right layouts, the
 * right in right-to-left ones.
 */
package app.browse.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.media.util.ComposeHelpers

object ContentPaddingModifier {
    @Composable
    fun Modifier.contentPadding(): Modifier {
        return this.padding(start = ComposeHelpers.currentLocalShapes().contentPadding)
    }
}
