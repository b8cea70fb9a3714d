/*
 * Holds full and compact duration unit labels plus a megabit label, built directly or through the
 * companion invoke.
 */
package app.strings

data class MetricsStrings(
    val megaBit: String,
    val compactMonths: String = "M",
    val compactDays: String,
    val compactHours: String = "h",
    val compactMinutes: String = "m",
    val compactSeconds: String = "s",
    val months: String,
    val days: String,
    val hours: String,
    val minutes: String = "minutes",
    val seconds: String
)
{
    /**
     * invoke never sets compactMonths, compactHours, compactMinutes, compactSeconds or minutes, so
     * those keep their defaults. MO fills megaBit and d fills compactDays.
     */
    companion object {
        // The English table (UiText) gives the same values under its own names.
        operator fun invoke(
            MO: String,
            d: String,
            months: String,
            days: String,
            hours: String,
            seconds: String
        ) = MetricsStrings(megaBit = MO, compactDays = d, months = months, days = days, hours = hours, seconds = seconds)
    }
}
