/*
 * Holds display data for one show; the poster URL and custom notation may be null.
 */
package app.filters

data class TvShowHomeMyShowState(
    val tmdbId: Int,
    val name: String,
    val posterUrl: String?,
    val customNotation: Int?
)
