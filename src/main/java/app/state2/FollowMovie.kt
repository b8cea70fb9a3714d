/*
 * Action sent on a card's follow tap, with the follow flag shown then.
 */
package app.state2

import app.common.BaseActions

data class FollowMovie(
    val tmdbId: Int,
    val name: String,
    val currentFollowState: Boolean,
) : BaseActions
