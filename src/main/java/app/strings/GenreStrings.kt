package app.strings

/**
 * A field with a default may be omitted and then holds that fixed English text. Defaults sit
 * between required fields, so only named arguments can skip them.
 */
data class GenreStrings(
    val adventure: String,
    val fantasy: String,
    val animation: String = "Animation",
    val drama: String,
    val horror: String,
    val action: String = "Action",
    val comedy: String,
    val history: String,
    val western: String = "Western",
    val thriller: String = "Thriller",
    val crime: String = "Crime",
    val documentary: String,
    val scienceFiction: String = "Science-fiction",
    val mystery: String,
    val music: String,
    val romance: String = "Romance",
    val family: String,
    val war: String,
    val actionAdventure: String,
    val kids: String,
    val news: String,
    val reality: String,
    val sciFiFantasy: String,
    val soap: String = "Soap",
    val talkShow: String = "Talk Show",
    val warPolitics: String,
    val tvMovie: String
)
