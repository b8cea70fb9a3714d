/*
 * Runs a suspend block to completion for a blocking caller while ignoring thread interrupts. The
 * block runs in GlobalScope on the outer runBlocking's dispatcher and settles a
 * CompletableDeferred. The thread then waits on that deferred in nested runBlocking calls, waits
 * again after each InterruptedException, and returns the block's value or rethrows its failure.
 */
package app.room.coroutines

import kotlin.coroutines.ContinuationInterceptor
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

@OptIn(DelicateCoroutinesApi::class, ExperimentalCoroutinesApi::class)
fun <T> runBlockingUninterruptible(block: suspend CoroutineScope.() -> T): T {
    Thread.interrupted() // clear any interrupted status
    return runBlocking {
        val dispatcher = checkNotNull(coroutineContext[ContinuationInterceptor])
        val deferred = CompletableDeferred<T>()
        // Run the block outside of runBlocking so that an interruption cannot cancel it.
        GlobalScope.launch(dispatcher, start = CoroutineStart.UNDISPATCHED) {
            runCatching { block() }.fold(
                onSuccess = { deferred.complete(it) },
                onFailure = { deferred.completeExceptionally(it) },
            )
        }

        while (!deferred.isCompleted) {
            try {
                // An interrupt breaks only this inner wait, and the loop waits again while the
                // launched block keeps running.
                return@runBlocking runBlocking(dispatcher) { deferred.await() }
            } catch (e: InterruptedException) {
                // Don't propagate thread interruption and discard the exception.
            }
        }
        deferred.getCompleted()
    }
}
