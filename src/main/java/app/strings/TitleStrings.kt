package app.strings

/**
 * movieMatch alone has a default; skipping it forces named arguments afterward.
 */
data class TitleStrings(
    val movie: String,
    val tvShow: String,
    val profile: String,
    val stats: String,
    val search: String,
    val movieMatch: String = "Match",
    val people: String,
    val myPeople: String,
    val calendar: String,
)
