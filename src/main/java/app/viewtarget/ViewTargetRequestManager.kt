/*
 * Holds request state for one view, shared with ViewTargetRequestDelegate: the live delegate, the
 * RequestDisposable handed out for the latest request, and a pending clear job. When the view
 * detaches, the delegate's work is cancelled but the delegate stays recorded. When the view
 * attaches again, its request is re-executed, and the restart flag lets the existing disposable be
 * reused.
 */
package app.viewtarget

import android.os.Looper
import android.view.View
import androidx.lifecycle.LifecycleObserver
import app.core.RequestDisposable
import app.util.requestManager
import app.view.ViewProvider
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.async

/**
 * Tracks the request attached to a view target.
 */
internal class ViewTargetRequestManager : View.OnAttachStateChangeListener {

    var result: RequestDisposable? = null

    /**
     * Pending clear job launched by ViewTargetRequestDelegate.dispose.
     */
    var job: Job? = null

    var disposable: ViewTargetRequestDelegate? = null

    /**
     * Set by onViewAttachedToWindow and consumed by the next replaceResult call that takes the
     * reuse branch.
     */
    private var restart = false

    /**
     * Reuse happens only on the main thread, with an existing result and restart set. In that case
     * the old RequestDisposable gets the new deferred, so anyone holding it sees the restarted
     * job. Any other call cancels the pending clear job and hands out a fresh disposable.
     */
    @Synchronized
    fun replaceResult(deferred: Deferred<*>): RequestDisposable = (if (result != null && Looper.myLooper() == Looper.getMainLooper() && restart) {
        restart = false
        result!!.also { it.job = deferred }
    } else {
        job?.cancel()
        job = null
        RequestDisposable(deferred).also { result = it }
    })

    /**
     * Cancels the current request and removes its lifecycle observers.
     */
    override fun onViewDetachedFromWindow(v: View) {
        val localDelegate = disposable
        // disposable is deliberately left set, so that attaching the view again can restart the
        // same request.
        if (localDelegate != null) {
            localDelegate.job.cancel()
            val target = localDelegate.target
            if (target is LifecycleObserver) localDelegate.lifecycle.removeObserver(target)
            localDelegate.lifecycle.removeObserver(localDelegate)
        }
    }

    /** Restarts the current request when the view is attached again. */
    override fun onViewAttachedToWindow(v: View) {
        val current = disposable ?: return
        restart = true

        val imageLoader = current.imageLoader
        val request = current.request

        // The request is re-executed in the loader's scope as a Deferred, so the result can be
        // swapped into the existing disposable.
        val job = imageLoader.scope.async { imageLoader.execute(request) }
        val target = request.target
        // Attach callbacks run on the main thread, so with restart just set, replaceResult takes
        // its reuse branch.
        if (target is ViewProvider<*>) target.view.requestManager.replaceResult(job)
    }
}
