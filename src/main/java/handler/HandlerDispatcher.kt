/*
 * Base main-thread coroutine dispatcher that also supports delays; timeouts go to the Delay
 * interface's default handling, so no subclass has to implement invokeOnTimeout.
 */
package handler

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Delay
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.MainCoroutineDispatcher

@OptIn(InternalCoroutinesApi::class)
abstract class HandlerDispatcher : MainCoroutineDispatcher(), Delay {
  // Falls back to the default delay implementation.
  override fun invokeOnTimeout(
    timeMillis: Long, block: Runnable,
    context: CoroutineContext
  ): DisposableHandle {
    return super.invokeOnTimeout(timeMillis, block, context)
  }
}
