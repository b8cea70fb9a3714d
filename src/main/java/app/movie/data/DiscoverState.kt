/*
 * Holds one discover entry's display data; withDownloading returns a copy with only the download
 * flag changed.
 */
package app.movie.data

data class DiscoverState(
    val tmdbId: Int,
    val name: String,
    val posterUrl: String,
    val isFollow: Boolean,
    val voteAverage: String?,
    val releaseDate: String?,
    val isDownloading: Boolean
) {
    fun withDownloading(isDownloading: Boolean) = copy(isDownloading = isDownloading)
}
