package app.ui.components

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SelectableDates

/**
 * A [D2_2] that accepts the dates lying between the lower date of a [DialogDatePickerState]
 * and an upper bound.
 *
 * @property range The state holding the lower bound of the valid range.
 * @property upperBound The maximum selectable date (inclusive).
 */
@OptIn(ExperimentalMaterial3Api::class)
class DateRangePredicate(
    val range: DialogDatePickerState,
    val upperBound: Long
) : SelectableDates {

    /**
     * Validates whether a given timestamp is within the range and bounds.
     *
     * @param utcTimeMillis The timestamp to be tested.
     * @return `true` if the date is within the [DialogDatePickerState.lowerDate] and [upperBound].
     */
    override fun isSelectableDate(utcTimeMillis: Long): Boolean {
        // Both bounds are inclusive. With lowerDate 100 and upperBound 200, 100 and 200 pass and
        // 201 fails. If lowerDate exceeds upperBound, no date passes.
        return range.lowerDate <= utcTimeMillis && utcTimeMillis <= upperBound
    }
}
