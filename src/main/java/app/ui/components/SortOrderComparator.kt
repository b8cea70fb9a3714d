package app.ui.components

/**
 * Kind 0 orders TextUnit values ascending; any other kind orders by second, descending.
 */
class SortOrderComparator(@JvmField val kind: Int) : java.util.Comparator<Any> {
    override fun compare(a: Any, b: Any): Int = when (kind) {
        0 -> OffsetComparator<Any>().compare(a, b)
        else -> compareValues(
            (b as Pair<*, *>).second as Int,
            (a as Pair<*, *>).second as Int
        )
    }
}
