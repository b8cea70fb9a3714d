/*
 * Holds the statistics screen labels as a data class with one String field per label, and offers a
 * second way to build it through the companion's invoke operator. Calls that use the invoke
 * parameter names forward each argument to its matching field. Both parameter lists run in the
 * same order, so a call with only positional arguments gives the same object either way.
 */
package app.strings

/**
 * Equality, hashCode, copy and componentN are built from these 24 constructor fields, so copy
 * takes these names (movieTitle, watched, and so on) rather than the invoke names.
 */
data class StatisticsStrings(
    val movieTitle: String,
    val showTitle: String,
    val favoriteGenresTitle: String,
    val favoritePeopleTitle: String,
    val oneDayOneMovieWatched: String,
    val favoriteProvider: String,
    val showStart: String,
    val showAbandoned: String,
    val showOver: String,
    val episodeWatched: String,
    val episodeWatchIn7Days: String,
    val watched: String,
    val avgPerMonth: String,
    val timeWatch: String,
    val timeLeft: String,
    val toWatch: String,
    val watchThisMonth: String,
    val watchInStreaming: String,
    val watchInPirate: String,
    val watchInTV: String,
    val watchInCinema: String,
    val totalNotation: String,
    val avgNotation: String,
    val totalReview: String
)
{
    /**
     * Named calls such as StatisticsStrings(movies = ..., pirated = ...) resolve here because
     * those names exist only on invoke. Note that pirated fills favoriteProvider while
     * piratedMovies fills watchInPirate, so the two look alike but land in different fields.
     */
    companion object {
        // The English table (UiText) gives the same values under its own names.
        operator fun invoke(
            movies: String,
            tvShows: String,
            favoriteGenres: String,
            favoritePeople: String,
            oneDayOneMovie: String,
            pirated: String,
            tvShowStarted: String,
            tvShowAbandoned: String,
            tvShowFinished: String,
            episodes: String,
            episodes7Days: String,
            movieWatched: String,
            averageMovieByMonth: String,
            durationMovies: String,
            durationMoviesRemaining: String,
            moviesToWatch: String,
            moviesViewedThisMonth: String,
            streamedMovies: String,
            piratedMovies: String,
            tvMovies: String,
            cinemaMovies: String,
            allRated: String,
            averageRated: String,
            reviewWritten: String
        ) = StatisticsStrings(movieTitle = movies, showTitle = tvShows, favoriteGenresTitle = favoriteGenres, favoritePeopleTitle = favoritePeople, oneDayOneMovieWatched = oneDayOneMovie, favoriteProvider = pirated, showStart = tvShowStarted, showAbandoned = tvShowAbandoned, showOver = tvShowFinished, episodeWatched = episodes, episodeWatchIn7Days = episodes7Days, watched = movieWatched, avgPerMonth = averageMovieByMonth, timeWatch = durationMovies, timeLeft = durationMoviesRemaining, toWatch = moviesToWatch, watchThisMonth = moviesViewedThisMonth, watchInStreaming = streamedMovies, watchInPirate = piratedMovies, watchInTV = tvMovies, watchInCinema = cinemaMovies, totalNotation = allRated, avgNotation = averageRated, totalReview = reviewWritten)
    }
}
