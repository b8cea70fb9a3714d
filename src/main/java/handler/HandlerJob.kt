/*
 * Coroutine context element registered under z_2.a_2.l whose C0 callback ignores every throwable.
 */
package handler

import L8.z_2
import kotlin.coroutines.AbstractCoroutineContextElement

internal class HandlerJob : AbstractCoroutineContextElement(z_2.a_2.l), z_2 {
  @Volatile
  private var _preHandler: Any? = this

  // Intentionally does nothing.
  override fun C0(e: Throwable) {}
}
