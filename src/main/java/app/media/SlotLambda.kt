/*
 * One-argument function object whose kind selects the action: reading a captured list entry,
 * passing scale values to an optional callback, applying a clamped and step-snapped slider value,
 * or setting a popup's content size and then calling m.
 */
package app.media

import H0.R0_2
import S.Y2_2
import kotlin.jvm.internal.Lambda
import kotlin.math.abs

class SlotLambda(
    private val kind: Int,
    private val captured: Any?,
) : Lambda<Any?>(1), Function1<Any?, Any?> {
    override fun invoke(p: Any?): Any? = when (kind) {
        0 -> {
            val index = (p as Number).toInt()
            (captured as List<Any?>)[index]
            null
        }
        1 -> {
            val scope = (p as q0.d_2)
            val maxScale = scope.m0().a()
            val zoom = (captured as R0_2)
            // Nothing is called when o is null; a() is passed first and b second.
            val onScaleChanged = zoom.o
            if (onScaleChanged != null) {
                onScaleChanged.invoke(maxScale, scope.m0().b)
            }
            Unit
        }
        2 -> {
            val newValue = (p as Number).toFloat()
            val sliderState = captured as Y2_2
            val range = sliderState.c
            // With range 0..10, a new value of 12 becomes 10 and -1 becomes 0.
            val coercedValue = newValue.coerceIn(range.start, range.endInclusive)
            val steps = sliderState.a
            // Snap the value to the closest step when steps are set.
            val currentValueRef = if (steps <= 0 || steps + 1 < 0) coercedValue else {
                var bestDistance = Float.POSITIVE_INFINITY
                var bestValue = coercedValue
                var step = 0
                // Candidates use the fraction step/(steps+1) for step 0 up to steps+1, so steps 3
                // tries 0, 0.25, 0.5, 0.75 and 1; the steps+1 < 0 test above skips snapping when
                // that sum overflows.
                while (true) {
                    val stepValue = Z0.j.i(range.start, range.endInclusive, step.toFloat() / (steps + 1).toFloat())
                    val distance = abs(stepValue - coercedValue)
                    // Because of <=, the later candidate wins a tie in distance.
                    if (distance <= bestDistance) {
                        bestDistance = distance
                        bestValue = stepValue
                    }
                    if (step == steps + 1) {
                        break
                    }
                    step++
                }
                bestValue
            }
            val state = sliderState.d
            // Only a snapped value that differs from n() is passed on and triggers b; the Boolean
            // result reports exactly that.
            val changed = currentValueRef != state.n()
            if (changed) {
                if (currentValueRef != state.n()) {
                    val onValueChange = sliderState.e
                    // When e is null, the value is written through d instead.
                    if (onValueChange != null) {
                        onValueChange.invoke(currentValueRef)
                    } else {
                        sliderState.d(currentValueRef)
                    }
                }
                sliderState.b?.invoke()
            }
            changed
        }
        else -> {
            val popupSize = (p as f1.l_2)
            val popupLayout = captured as j1.A_2
            popupLayout.`setPopupContentSize-fhxjrPA`(popupSize)
            popupLayout.m()
            Unit
        }
    }
}
