package app.movies

import java.util.Comparator


// Mode 0 orders numbers ascending; any other mode orders pairs by their m value, descending.
class ValueComparator(@JvmField val mode: Int) : Comparator<Any> {

    /**
     * The else branch passes b before a, reversing the order used in mode 0.
     */
    override fun compare(a: Any, b: Any): Int = when (mode) {
        0 -> compareValues((a as Number).toInt(), (b as Number).toInt())
        else -> compareValues(((b as Pair<*, *>).second as Int?), ((a as Pair<*, *>).second as Int?))
    }
}
