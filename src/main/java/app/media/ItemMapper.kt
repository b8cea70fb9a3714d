/*
 * Grid span callback that turns a LazyGridItemSpanScope and an index into a GridItemSpan by
 * passing both, plus items[index], to the mapper; an index outside items throws.
 */
package app.media

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import kotlin.jvm.internal.Lambda

class ItemMapper(
    private val mapper: IndexedItemMapper,
    private val items: List<Any?>,
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any {
        val result = (p1 as LazyGridItemSpanScope)
        val index = (p2 as Number).toInt()
        return mapper.invoke(result, index, items[index]) as GridItemSpan
    }
}
