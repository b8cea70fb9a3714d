/*
 * Kind 0 completes a select through its timeout clause, and kind 1 passes the Boolean argument and
 * true to J. Any other kind feeds argument to m.d and reports thrown exceptions and a null result
 * to the listener. Otherwise it attaches the listener to the returned object with executor i_2.b.
 */
package app.tasks

import c4.j2_2
import com.google.android.gms.tasks.RuntimeExecutionException
import f4.g_2
import f4.i_2
import f4.n_2
import kotlinx.coroutines.selects.SelectInstance

// Runs one of three unrelated actions, chosen by kind.
class SelectRunnable(val kind: Int, val target: Any?, val argument: Any?) : Runnable {

    /**
     * Stores the timeout as target and the select as argument, the reverse of the parameter order.
     */
    constructor(selectInstance: SelectInstance<*>, selectTimeout: SelectTimeout) : this(0, selectTimeout, selectInstance)

    override fun run() {
        when (kind) {
            0 -> {
                val selectTimeout = target as SelectTimeout
                (argument as SelectInstance<*>).trySelect(selectTimeout, Unit)
                return
            }
            1 -> {
                (target as j2_2).J(argument as Boolean?, true)
                return
            }
            else -> {
                val listener = target as n_2
                val task: g_2?
                try {
                    task = listener.m.d(argument as g_2?) as g_2?
                } catch (e: RuntimeExecutionException) {
                    val cause = e.cause
                    if (cause is Exception) {
                        listener.n.n(cause)
                        return
                    }
                    listener.n.n(e)
                    return
                } catch (e: Exception) {
                    listener.n.n(e)
                    return
                }
                if (task == null) {
                    listener.e(NullPointerException("Continuation returned null"))
                } else {
                    val executor = i_2.b
                    task.e(executor, listener)
                    task.d(executor, listener)
                    task.a(executor, listener)
                }
                return
            }
        }
    }
}
