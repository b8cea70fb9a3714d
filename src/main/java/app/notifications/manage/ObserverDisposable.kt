/*
 * Unregisters a lifecycle observer when the Compose effect that returned it is disposed, so the
 * observer lives only as long as that effect.
 */
package app.notifications.manage

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

class ObserverDisposable(
    private val owner: LifecycleOwner,
    private val observer: LifecycleEventObserver
) : DisposableEffectResult {
    override fun dispose() {
        owner.lifecycle.removeObserver(observer)
    }

}
