/*
 * Returns a remembered Boolean state that starts as false, and builds a GlobalLayoutListener
 * holding that state, the current view and the view's ViewTreeObserver.
 */
package ui.layout

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalView

@Composable
fun rememberGlobalLayoutState(): MutableState<Boolean> {
    val isKeyboardVisible = remember { mutableStateOf(false) }
    val view = LocalView.current
    val viewTreeObserver = view.viewTreeObserver
    // Keyed on both the view and the observer, so a new listener is built only when either one
    // changes between compositions.
    val listeners = remember(view, viewTreeObserver) {
        GlobalLayoutListener(viewTreeObserver, isKeyboardVisible, view)
    }
    DisposableEffect(viewTreeObserver, listeners)
    return isKeyboardVisible
}
