/*
 * Action payload pairing a movie's id and name with its watched flag.
 */
package app.show.state

import app.common.BaseActions

data class WatchMovie(
    val tmdbMovieId: Int,
    val isWatched: Boolean,
    val name: String
) : BaseActions
