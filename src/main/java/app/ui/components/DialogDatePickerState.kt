package app.ui.components


/**
 * State of the date picker dialog.
 *
 * @property rangeYears The range of years available for selection.
 * @property lowerDate The earliest selectable date (inclusive).
 * @property initialDate The default date selected when the picker is first displayed.
 */
data class DialogDatePickerState(
    val rangeYears: IntRange,
    val lowerDate: Long,
    val initialDate: Long?
)

/** The name the card and info states give the date dialog's state. */
typealias DatePickerState = DialogDatePickerState
