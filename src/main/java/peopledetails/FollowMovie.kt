/*
 * Action carrying a movie's tmdbId, name and its current follow state.
 */
package peopledetails

import app.common.BaseActions

data class FollowMovie(
    val tmdbId: Int,
    val name: String,
    val currentFollowState: Boolean,
) : BaseActions
