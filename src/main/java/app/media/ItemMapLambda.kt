/*
 * Two-argument function object. Kind 0 builds a grid item span by applying the mapper to the
 * scope, the index and the item at that index. Any other kind runs a content call gated by the
 * flags in the second argument.
 */
package app.media

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import H0.u2_2
import kotlin.jvm.internal.Lambda

class ItemMapLambda(
    private val kind: Int,
    private val first: Any?,
    private val second: Any?,
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? = when (kind) {
        0 -> {
            val result = (p1 as LazyGridItemSpanScope)
            val index = (p2 as Number).toInt()
            (first as IndexedSpanMapper).invoke(result, index, (second as List<Any?>)[index]) as GridItemSpan
        }
        else -> {
            val capturedCompositionLocals = (p1 as V.h_2)
            val changed = (p2 as Number).toInt()
            // The masked bits of changed feed v, so 2 gives v(0, false) and 3 gives v(1, true);
            // when v returns false, e runs instead of the content call.
            if (capturedCompositionLocals.v(changed and 1, changed and 3 != 2)) {
                AndroidCompositionLocals_androidKt.a((first as u2_2).l, second as d0.b_2, capturedCompositionLocals, 0)
            } else {
                capturedCompositionLocals.e()
            }
            Unit
        }
    }
}
