/*
 * Action carrying a show's id, name and its follow state when built.
 */
package app.follow.ui

import app.common.BaseActions

data class FollowShows(
    val tmdbId: Int,
    val showName: String,
    val currentFollowState: Boolean,
) : BaseActions
