package app.movies

import java.util.Comparator

import k4.b_2
import m8.h_2

// Mode 0 orders numbers ascending; any other mode orders pairs by their m value, descending.
class ValueComparator(@JvmField val mode: Int) : Comparator<Any> {

    /**
     * The else branch passes b before a, reversing the order used in mode 0.
     */
    override fun compare(a: Any, b: Any): Int = when (mode) {
        0 -> b_2.h((a as Number).toInt(), (b as Number).toInt())
        else -> b_2.h(((b as h_2<*, *>).m as Int?), ((a as h_2<*, *>).m as Int?))
    }
}
