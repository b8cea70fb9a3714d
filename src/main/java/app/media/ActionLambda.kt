/*
 * One-argument function object whose behaviour is chosen by kind at construction. Each branch
 * casts the argument and the target to the type it expects, so a kind paired with the wrong target
 * throws ClassCastException.
 */
package app.media

import J.E0_2
import J.y0_2
import kotlin.jvm.internal.Lambda

class ActionLambda(
    private val kind: Int,
    private val target: Any?,
) : Lambda<Any?>(1), Function1<Any?, Any?> {
    override fun invoke(p: Any?): Any? = when (kind) {
        0 -> {
            val index = (p as Number).toInt()
            (target as List<Any?>)[index]
            null
        }
        1 -> {
            val scrollListener = (p as E0.u_2)
            val scrollHost = target as y0_2
            val scrollState = scrollHost.d()
            // When d() returns null, the argument is dropped and nothing is stored.
            if (scrollState != null) {
                scrollState.c = scrollListener
            }
            Unit
        }
        2 -> {
            val rowIndex = (p as O0.z_2)
            val dataType = target as String
            O0.w_2.i(rowIndex, dataType)
            Unit
        }
        else -> {
            (target as E0_2).c()
            Unit
        }
    }
}
