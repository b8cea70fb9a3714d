/*
 * Moves a shared float by each vertical pre-scroll delta, clamped to fixed bounds, and consumes
 * the delta only while that float actually changes.
 */
package app.browse.ui

import androidx.compose.runtime.MutableFloatState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource

class BoundedScrollConsumer(
    private val minValue: Float,
    private val maxValue: Float,
    private val scrollValue: MutableFloatState
) : NestedScrollConnection {
    override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
        val newRatio = (scrollValue.floatValue + available.y).coerceIn(minValue, maxValue)
        // For example, with bounds 0 to 100, value 100 and delta +10, the result clamps to 100 and
        // is unchanged, so nothing is consumed and the child scrolls.
        if (newRatio == scrollValue.floatValue) {
            return Offset.Zero
        }
        scrollValue.floatValue = newRatio
        return Offset(x = 0f, y = available.y)
    }
}
