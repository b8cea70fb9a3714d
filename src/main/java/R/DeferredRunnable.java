/*
 * Runnable that, when run, drains the DeferredQueue it was built with through the static drain
 * call.
 */
package R;

public final class DeferredRunnable implements Runnable {
    public final DeferredQueue queue;

    public DeferredRunnable(DeferredQueue deferredQueue) {
        this.queue = deferredQueue;
    }

    @Override
    public final void run() {
        DeferredQueue.drain(this.queue);
    }
}
