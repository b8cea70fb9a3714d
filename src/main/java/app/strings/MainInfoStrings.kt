package app.strings

/**
 * Only budget has a default and may be omitted. The other eight fields must be given.
 */
data class MainInfoStrings(
    val watchDate: String,
    val releaseDate: String,
    val startDate: String,
    val endDate: String,
    val duration: String,
    val timeLeftToWatch: String,
    val budget: String = "Budget",
    val revenue: String,
    val status: String
)
