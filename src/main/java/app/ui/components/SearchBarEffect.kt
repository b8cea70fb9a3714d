/*
 * Clears focus with force when focusedState is false and does nothing when it is true.
 */
package app.ui.components

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusManager

suspend fun searchBarEffect(focusManager: FocusManager, focusedState: MutableState<Boolean>) {
    if (!focusedState.value) {
        focusManager.clearFocus(force = true)
    }
}
