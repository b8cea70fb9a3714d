/*
 * Ties one image request to a view target and its Lifecycle, and records it as the view's current
 * delegate in the view's ViewTargetRequestManager. Each new delegate cancels the delegate recorded
 * before it and removes that delegate's observers. dispose schedules the same teardown on the main
 * thread and drops the manager's result. assertAttached aborts execution when the view is
 * off-window, but keeps the delegate recorded so it can restart later.
 */
package app.viewtarget

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.image.ImageLoader
import app.util.requestManager
import app.view.ViewProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import java.util.concurrent.CancellationException

internal class ViewTargetRequestDelegate(
    val imageLoader: ImageLoader,
    val request: ImageRequest,
    val target: ViewProvider<*>,
    val lifecycle: Lifecycle,
    val job: Job,
) : RequestDelegate {

    override fun dispose(owner: LifecycleOwner) {
        val manager = target.view.requestManager
        synchronized(manager) {
            // Only the latest clear job is kept. replaceResult in the manager also cancels this
            // job when a new request starts, so a stale clear cannot tear that request down.
            manager.job?.cancel()
            // Clear the current request on the main thread.
            manager.job = GlobalScope.launch(Dispatchers.Main.immediate) {
                // Dispatchers.Main.immediate runs this block inline when the caller is already on
                // the main thread; from other threads it is posted to the main thread.
                val current = manager.disposable
                if (current != null) {
                    current.job.cancel()
                    val currentTarget = current.target
                    if (currentTarget is LifecycleObserver) current.lifecycle.removeObserver(currentTarget)
                    current.lifecycle.removeObserver(current)
                }
                manager.disposable = null
            }
            // result is cleared at once under the lock, while disposable is cleared only when the
            // launched job runs.
            manager.result = null
        }
    }

    override fun start() {
        val localDelegate = this
        lifecycle.addObserver(localDelegate)
        // addObserver ignores an observer that is already registered. Removing the target first
        // and then adding it again moves it after this delegate in registration order.
        if (target is LifecycleObserver) {
            lifecycle.removeObserver(target)
            lifecycle.addObserver(target)
        }
        val manager = target.view.requestManager
        val previous = manager.disposable
        // Tears down the delegate that was recorded before, so a view never has two live
        // delegates.
        if (previous != null) {
            previous.job.cancel()
            val previousTarget = previous.target
            if (previousTarget is LifecycleObserver) previous.lifecycle.removeObserver(previousTarget)
            previous.lifecycle.removeObserver(previous)
        }
        manager.disposable = localDelegate
    }

    override fun assertAttached() {
        if (target.view.isAttachedToWindow) {
            return
        }
        val manager = target.view.requestManager
        val previous = manager.disposable
        if (previous != null) {
            previous.job.cancel()
            val previousTarget = previous.target
            if (previousTarget is LifecycleObserver) previous.lifecycle.removeObserver(previousTarget)
            previous.lifecycle.removeObserver(previous)
        }
        manager.disposable = this
        throw CancellationException("'ViewTarget.view' must be attached to a window.")
    }
}
