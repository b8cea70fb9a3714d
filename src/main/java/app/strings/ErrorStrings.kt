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
