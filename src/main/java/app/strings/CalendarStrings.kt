package app.strings

/**
 * Both take two strings; equality compares these function values, not their output.
 */
data class CalendarStrings(
    val dateWaitDays: (String, String) -> String,
    val dateSinceDays: (String, String) -> String
)
{
    companion object {
        // The English table (UiText) gives the same values under its own names.
        operator fun invoke(
            timeLeft: (String, String) -> String,
            timeSince: (String, String) -> String
        ) = CalendarStrings(dateWaitDays = timeLeft, dateSinceDays = timeSince)
    }
}
