/*
 * Sorts genre-to-count entries by count, largest first, by swapping the operands.
 */
package app.filters2

import app.data3.Genre

class EntryValueComparator : Comparator<Map.Entry<Genre, Int>> {
    override fun compare(
        o1: Map.Entry<Genre, Int>,
        o2: Map.Entry<Genre, Int>,
    ) = compareValues(o2.value, o1.value)
}
