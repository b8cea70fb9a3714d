/*
 * Holds general labels (relative days, on/off states, update status) and two formatting functions
 * that callers run later with their own arguments. The companion invoke maps a second set of names
 * onto the same fields.
 */
package app.strings

/**
 * lastUpdateDay and estimateTime are function fields, so the generated equals compares them by
 * reference. Two instances built with different lambda objects are unequal even when their text
 * matches.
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
{
    /**
     * The lambdas are stored, not called: lastestVersion becomes lastUpdateDay and movieDbVersion
     * becomes estimateTime.
     */
    companion object {
        // The English table (UiText) gives the same values under its own names.
        operator fun invoke(
            today: String,
            tomorrow: String,
            yesterday: String,
            on: String,
            off: String,
            unknown: String,
            notUpdated: String,
            problemUpdated: String,
            recentlyUpdated: String,
            lastestVersion: (days: Int) -> String,
            movieDbVersion: (String) -> String,
            dataInProcess: String
        ) = OtherStrings(today = today, tomorrow = tomorrow, yesterday = yesterday, activated = on, desactivated = off, unknow = unknown, neverUpdated = notUpdated, cantBeUpdated = problemUpdated, lastUpdateDayToday = recentlyUpdated, lastUpdateDay = lastestVersion, estimateTime = movieDbVersion, doNotClose = dataInProcess)
    }
}
