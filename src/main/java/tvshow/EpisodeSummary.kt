package tvshow

/**
 * A season of a followed show that airs soon (columns of app/navigation2/DatabaseListQuery.java).
 */
data class EpisodeSummary(
    val tmdbSeasonId: Int,
    val showName: String,
    val backdropUrl: String?,
    val newSeasonNumber: Int,
    val firstAirDateNewSeason: String,
)
