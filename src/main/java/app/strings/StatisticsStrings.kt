package app.strings

/**
 * Every label is a required constructor argument with no default, so adding a field breaks each
 * place that builds this until it supplies that text.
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
