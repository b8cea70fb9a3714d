/*
 * Holds the show name, images and season identity for display.
 */
package app.show

data class ShowWithReleasedSeason(
    val showName: String,
    val showBackdropUrl: String?,
    val showPosterUrl: String?,
    val tmdbSeasonId: Int,
    val seasonNumber: String
)
