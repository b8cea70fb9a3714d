/*
 * Describes an upcoming season card for a show, with its air date and days left.
 */
package app.tvshow.home

data class TvShowHomeIncomingSeasonState(
    val tmdbSeasonId: Int,
    val showName: String,
    val backdropUrl: String,
    val isNewShow: Boolean,
    val newSeasonNumber: String,
    val airDate: String,
    val releaseTomorow: Boolean,
    val dayLeft: Int?,
)
