/*
 * Groups the labels for a title's key facts into one data class. budget defaults to the fixed text
 * Budget, and the companion invoke supplies the other eight.
 */
package app.strings

data class MainInfoStrings(
    val watchDate: String,
    val releaseDate: String,
    val startDate: String,
    val endDate: String,
    val duration: String,
    val timeLeftToWatch: String,
    val budget: String = "Budget",
    val revenue: String,
    val status: String
)
{
    /**
     * Since invoke has no budget parameter, its result always holds Budget there. labelSeen
     * becomes watchDate and labelDurationLeft becomes timeLeftToWatch.
     */
    companion object {
        // The English table (UiText) gives the same values under its own names.
        operator fun invoke(
            labelSeen: String,
            labelRelease: String,
            labelFirstEpisodeAvailable: String,
            labelLastEpisodeAvailable: String,
            labelDuration: String,
            labelDurationLeft: String,
            labelRevenue: String,
            labelStatus: String
        ) = MainInfoStrings(watchDate = labelSeen, releaseDate = labelRelease, startDate = labelFirstEpisodeAvailable, endDate = labelLastEpisodeAvailable, duration = labelDuration, timeLeftToWatch = labelDurationLeft, revenue = labelRevenue, status = labelStatus)
    }
}
