package app.strings

/**
 * Both take two strings; equality compares these function values, not their output.
 */
data class CalendarStrings(
    val dateWaitDays: (String, String) -> String,
    val dateSinceDays: (String, String) -> String
)
