package app.strings

/**
 * Search section labels. Every field is required, with no defaults.
 */
data class SearchStrings(
    val genres: String,
    val popular: String,
    val topRated: String,
    val atTheater: String,
    val upcoming: String,
    val recommandedForYou: String,
    val recommandedByDev: String
)
