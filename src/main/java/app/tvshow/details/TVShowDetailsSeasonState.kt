/*
 * UI data for one season card, where posterUrl and percentWatched may be null, and hasDisapear
 * switches the card to the disappeared icon and the overlay tint.
 */
package app.tvshow.details

data class TVShowDetailsSeasonState(
    val tmdbId: Int,
    val posterUrl: String?,
    val name: String,
    val description: String,
    val seasonNumber: Int,
    val isReleased: Boolean,
    val isFullyWatched: Boolean,
    val percentWatched: Float?,
    val hasDisapear: Boolean,
)
