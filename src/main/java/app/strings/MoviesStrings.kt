package app.strings

/**
 * Both movie labels are required and have no default value.
 */
data class MoviesStrings(
    val myMovie: String,
    val myMoviesToWatch: String,
)
{
    val toWatch: String get() = myMoviesToWatch

    companion object {
        // The English table (UiText) gives the same values under its own names.
        operator fun invoke(
            myMovies: String,
            toWatchMovies: String
        ) = MoviesStrings(myMovie = myMovies, myMoviesToWatch = toWatchMovies)
    }
}
