/*
 * Per-movie card state; toggles copy it with new isWatched and isDownloading values.
 */
package app.show.state

data class MovieState(
    val tmdbMovieId: Int,
    val name: String,
    val posterUrl: String?,
    val isWatched: Boolean,
    val isDownloading: Boolean,
)
