package app.strings

/**
 * typeMemorieyes alone has a default; skipping it forces named arguments afterward.
 */
data class TipsStrings(
    val title: String,
    val disableTips: String,
    val typeMovie: String,
    val typeShow: String,
    val typePeople: String,
    val typeMemorieyes: String = "MemoriEyes",
    val movies: TipsMovies,
    val shows: TipsShows,
    val people: TipsPeople,
    val memorieyes: TipsMemorieyes
)
