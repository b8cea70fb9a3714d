/*
 * Action carrying a TV show's tmdbId, name and its current follow state.
 */
package peopledetails

import app.common.BaseActions

data class FollowTvShow(
    val tmdbId: Int,
    val name: String,
    val currentFollowState: Boolean,
) : BaseActions
