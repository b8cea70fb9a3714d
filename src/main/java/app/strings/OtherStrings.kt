package app.strings

/**
 * Two entries are functions, so each locale decides where the value goes.
 */
data class OtherStrings(
    val today: String,
    val tomorrow: String,
    val yesterday: String,
    val activated: String,
    val desactivated: String,
    val unknow: String,
    val neverUpdated: String,
    val cantBeUpdated: String,
    val lastUpdateDayToday: String,
    val lastUpdateDay: (days: Int) -> String,
    val estimateTime: (String) -> String,
    val doNotClose: String
)
