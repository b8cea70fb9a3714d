/*
 * Action carrying a movie's id, name and its follow state when built.
 */
package app.follow.ui

import app.common.BaseActions

data class FollowMovies(
    val tmdbId: Int,
    val movieName: String,
    val currentFollowState: Boolean,
) : BaseActions
