/*
 * Adds page horizontal padding, then horizontal scrolling driven by the caller's ScrollState;
 * because padding comes first, the padded edges stay fixed while the content scrolls.
 */
package app.browse.ui

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.media.util.ComposeHelpers

@Composable
fun Modifier.conditionalProviderModifier(
    scrollState: ScrollState
): Modifier {
    return this
        .padding(horizontal = ComposeHelpers.currentLocalShapes.paddingPage)
        .horizontalScroll(scrollState)
}
