/*
 * Action sent on a card's watch tap, with the watch flag shown then.
 */
package app.state2

import app.common.BaseActions

data class WatchMovie(
    val tmdbId: Int,
    val name: String,
    val currentWatchState: Boolean,
) : BaseActions
