package app.ui.components

import G8.f_2

/**
 * State of the date picker dialog.
 *
 * @property rangeYears The range of years available for selection.
 * @property lowerDate The earliest selectable date (inclusive).
 * @property initialDate The default date selected when the picker is first displayed.
 */
data class DialogDatePickerState(
    val rangeYears: f_2,
    val lowerDate: Long,
    val initialDate: Long?
)
