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
) {
    // The names the resume screen's incoming-season rows read.
    val id get() = tmdbSeasonId
    val name get() = showName
    val posterPath get() = backdropUrl
    val seasonNumber get() = newSeasonNumber
    val airDate get() = firstAirDateNewSeason
}
