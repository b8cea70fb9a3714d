package app.strings

/**
 * By default only case separates months from minutes: "M" versus "m".
 */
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
