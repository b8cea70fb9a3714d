/*
 * Holds one to-watch movie's display data, and tmdbId also keys its list item and navigation.
 */
package app.movies.towatch

import java.util.ArrayList

data class MovieHomeToWatchState(
    val tmdbId: Int,
    val name: String,
    val description: String?,
    val posterUrl: String?,
    val backdropUrl: String?,
    val tags: ArrayList<String>
)
