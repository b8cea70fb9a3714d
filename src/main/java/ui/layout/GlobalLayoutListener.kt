package ui.layout

import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState

/**
 * The effect of rememberGlobalLayoutState: on each layout pass it sets the state to whether the
 * keyboard is shown (the visible frame is more than 15% shorter than the root view), and removes
 * its listener when the effect leaves.
 */
internal class GlobalLayoutListener(
    private val observer: ViewTreeObserver,
    private val isKeyboardVisible: MutableState<Boolean>,
    private val view: View,
) : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        val listener = ViewTreeObserver.OnGlobalLayoutListener {
            val rect = Rect()
            view.getWindowVisibleDisplayFrame(rect)
            val screenHeight = view.rootView.height
            isKeyboardVisible.value = screenHeight - rect.bottom > screenHeight * 0.15
        }
        observer.addOnGlobalLayoutListener(listener)
        return GlobalLayoutListenerRemover(observer, listener)
    }
}
