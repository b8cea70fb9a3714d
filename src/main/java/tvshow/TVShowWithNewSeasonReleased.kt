package tvshow

/**
 * Holds a show's name, optional image URLs, and the released season's id and number.
 */
data class TVShowWithNewSeasonReleased(
    val showName: String,
    val showBackdropUrl: String?,
    val showPosterUrl: String?,
    val tmdbSeasonId: Int,
    val seasonNumber: String
)
