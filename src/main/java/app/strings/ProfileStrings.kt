package app.strings

/**
 * Profile labels. One error text covers every import kind listed here.
 */
data class ProfileStrings (
    val myStats: String,
    val myLists: String,
    val myPersonnalLists: String,
    val settings: String,
    val media: String,
    val myFavorites: String,
    val importDataTitle: String,
    val importCustomListTitle: String,
    val importShowsTitle: String,
    val importMoviesTitle: String,
    val importOneDayOneMovieTitle: String,
    val importPeopleTitle: String,
    val importElementsError: String
)
