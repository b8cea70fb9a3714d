package app.strings

/**
 * Both movie labels are required and have no default value.
 */
data class MoviesStrings(
    val myMovie: String,
    val myMoviesToWatch: String,
)
