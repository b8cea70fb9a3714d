/*
 * Pairs a tmdbId with a watch time and an optional visibilityId.
 */
package app.data3

data class WatchDate(
    val visibilityId: Int?,
    val tmdbId: Int,
    val dateWatch: Long
)
