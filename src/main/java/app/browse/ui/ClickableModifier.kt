/*
 * Turns a stored click callback into a Compose clickable modifier. The extension can only be
 * called where this instance is in scope.
 */
package app.browse.ui

import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

class ClickableModifier(
    private val onClick: () -> Unit,
) {

    @Composable
    fun Modifier.clickableModifier(): Modifier {
        // The wrapper lambda survives recomposition and is recreated only when onClick changes.
        val onClickAction = remember(onClick) { { onClick() } }
        return this.clickable(
            onClick = onClickAction,
        )
    }
}
