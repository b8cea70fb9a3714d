/*
 * Action payload holding a show's id, name and current follow flag.
 */
package app.show.state

import app.common.BaseActions

data class FollowShow(
    val tmdbShowId: Int,
    val showName: String,
    val currentFollowState: Boolean
) : BaseActions
