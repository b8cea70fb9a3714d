/*
 * Holds one ranked entry: its name, id, display count, kind and optional image.
 */
package app.media

data class StatsPodiumElementState(
    val name : String,
    val tmdbId : Int,
    val count : String,
    val type: PodiumType,
    val imgUrl: String?
)
