package app.ui.components

/**
 * Orders f1.o_2 values ascending by f1.o_2.c of their a.
 */
class OffsetComparator<T> : java.util.Comparator<T> {
    override fun compare(a: T, b: T): Int {
        return k4.b_2.h(
            f1.o_2.c((a as f1.o_2).a),
            f1.o_2.c((b as f1.o_2).a)
        )
    }
}
