package app.strings

/**
 * All five messages are required, and none has a default value.
 */
data class ErrorStrings(
    val happen: String,
    val getDetails: String,
    val getDatas: String,
    val getMovieMatchSelection: String,
    val import: String,
)
{
    companion object {
        // The English table (UiText) gives the same values under its own names.
        operator fun invoke(
            devError: String,
            resumeInfo: String,
            movieInfo: String,
            upcomingInfo: String,
            importData: String
        ) = ErrorStrings(happen = devError, getDetails = resumeInfo, getDatas = movieInfo, getMovieMatchSelection = upcomingInfo, import = importData)
    }
}
