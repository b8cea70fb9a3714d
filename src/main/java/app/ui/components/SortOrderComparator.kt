package app.ui.components

/**
 * Kind 0 orders f1.o_2 values ascending; any other kind orders by m, descending.
 */
class SortOrderComparator(@JvmField val kind: Int) : java.util.Comparator<Any> {
    override fun compare(a: Any, b: Any): Int = when (kind) {
        0 -> k4.b_2.h(
            f1.o_2.c((a as f1.o_2).a),
            f1.o_2.c((b as f1.o_2).a)
        )
        else -> k4.b_2.h(
            (b as m8.h_2<*, *>).m as Int,
            (a as m8.h_2<*, *>).m as Int
        )
    }
}
