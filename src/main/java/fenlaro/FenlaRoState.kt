/*
 * Holds one followed person's id, optional poster URL and display name.
 */
package fenlaro

data class FenlaRoState(
    val tmdbId: Int,
    val posterUrl: String?,
    val name: String
)
