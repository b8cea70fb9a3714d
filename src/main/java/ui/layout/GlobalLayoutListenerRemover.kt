/*
 * A DisposableEffectResult whose dispose unregisters the given global layout listener from the
 * ViewTreeObserver it was passed.
 */
package ui.layout

import android.view.ViewTreeObserver
import androidx.compose.runtime.DisposableEffectResult

internal class GlobalLayoutListenerRemover(
    private val observer: ViewTreeObserver,
    private val listener: ViewTreeObserver.OnGlobalLayoutListener,
) : DisposableEffectResult {
    override fun dispose() {
        observer.removeOnGlobalLayoutListener(listener)
    }
}
