/*
 * Callback that removes the posted task from the dispatcher's handler whenever invoked; the
 * throwable is ignored.
 */
package handler

class HandlerDisposable(
  private val context: HandlerDispatcher_Impl,
  private val task: HandlerTask,
) : Function1<Throwable?, Unit> {
  override fun invoke(t: Throwable?) {
    context.handler.removeCallbacks(task)
  }
}
