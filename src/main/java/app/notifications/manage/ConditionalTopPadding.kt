/*
 * Adds start padding, sized by the current local shapes' startPadding, to the receiving modifier
 * during composition.
 */
package app.notifications.manage

import androidx.compose.foundation.layout.padding

import androidx.compose.runtime.Composable

import androidx.compose.ui.Modifier

import app.media.util.ComposeHelpers

val ConditionalTopPadding: @Composable Modifier.() -> Modifier = {
    padding(start = ComposeHelpers.currentLocalShapes().startPadding)
}
