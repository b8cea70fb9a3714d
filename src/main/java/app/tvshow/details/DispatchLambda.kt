package app.tvshow.details

import androidx.compose.foundation.gestures.k_2

// Shared body for two one-argument lambdas, selected by kind.
class DispatchLambda(private val kind: Int, private val target: Any?) : (Any?) -> Any? {
    /**
     * Kind 0 returns null, any other kind returns Unit; wrong argument types throw
     * ClassCastException.
     */
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                // Looks up the element at the given index; the result is discarded
                (target as List<*>)[(p1 as Number).toInt()]
                return null
            }
            else -> {
                val transportInfo = (target as k_2).Q
                val newValue = p1 as E0.u_2
                transportInfo.D = newValue
                if (transportInfo.F) {
                    val bounds = transportInfo.P1()
                    if (bounds != null && !transportInfo.Q1(bounds, transportInfo.G)) {
                        transportInfo.E = true
                        transportInfo.R1()
                    }
                }
                // F is cleared on every path, so the check above runs once per setting.
                transportInfo.F = false
                return Unit
            }
        }
    }
}
