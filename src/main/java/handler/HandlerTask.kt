/*
 * Runnable that picks one of five behaviours by its integer code, casting its two stored objects
 * to the types each branch expects. Code 0 resumes a continuation without dispatch, codes 1 to 3
 * each work on their own pair of objects, and any other code notifies a listener under a lock. A
 * code paired with objects of the wrong types fails with ClassCastException when run, so callers
 * must match them.
 */
package handler

import O3.l_2
import W0.j
import android.content.ComponentName
import c4.D2_2
import c4.O0_2
import c4.a3_2
import c4.b3_2
import c4.j2_2
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService
import f4.g_2
import f4.q_2
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CancellableContinuation

class HandlerTask(
  private val task:Int,
  private val target: Any,
  private val bundle: Any
) : Runnable
{

  // Takes its two objects in reverse order.
  constructor(task: Int, bundle: Any, target: Any, swapped: Boolean) : this(task, target, bundle)

  override fun run() {
    when(task) {
      0 -> {
        // The with block supplies the continuation as the second receiver that resumeUndispatched
        // needs.
        with(target as CancellableContinuation<Unit>) {
          (bundle as HandlerDispatcher_Impl).resumeUndispatched(Unit)
        }
      }
      1 -> {
        val source = target as j2_2
        val settings = (source.m as O0_2).s
        O0_2.h(settings)
        val extras = settings.A.a()
        val service = (source.m as O0_2).r()
        service.n()
        service.o()
        val info = service.B(false)
        service.E(D2_2(service, bundle as AtomicReference<*>, info, extras))
      }
      2 -> {
        val registry = (bundle as AppMeasurementDynamiteService).d.A
        O0_2.i(registry)
        val interceptor = target as j
        registry.n()
        registry.o()
        val current = registry.p
        if (interceptor !== current)
          l_2.h("EventInterceptor already set.", current == null)
        registry.p = interceptor
      }
      3 -> {
        b3_2.G((bundle as a3_2).c, target as ComponentName)
      }
      else -> {
        // The listener is read and called under the lock on bundle.m, so the null check and the
        // call see the same value.
        synchronized((bundle as q_2).m) {
          val listener = bundle.n
          if (listener != null) {
            val exception = (target as g_2).h()
            l_2.f(exception)
            listener.e(exception)
          }
        }
      }
    }
  }
}
