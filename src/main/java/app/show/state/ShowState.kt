/*
 * Immutable snapshot of one show: id, name, optional poster, follow and download flags.
 */
package app.show.state

data class ShowState(
    val tmdbShowId : Int,
    val name : String,
    val posterUrl : String?,
    val isFollow : Boolean,
    val isDownloading : Boolean
)
