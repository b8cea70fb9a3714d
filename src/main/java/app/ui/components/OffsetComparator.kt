package app.ui.components

import androidx.compose.ui.unit.TextUnit

/**
 * Orders TextUnit values ascending by their value.
 */
class OffsetComparator<T> : java.util.Comparator<T> {
    override fun compare(a: T, b: T): Int {
        return compareValues(
            (a as TextUnit).value,
            (b as TextUnit).value
        )
    }
}
