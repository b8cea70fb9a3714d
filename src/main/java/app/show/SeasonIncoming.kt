package app.show

/** A season of a followed show announced for later. */
data class SeasonIncoming(
    val tmdbSeasonId: Int,
    val name: String,
    val posterPath: String,
    val seasonNumber: Int,
    val airDate: String?,
)
