package app.callbacks

import app.common.BaseActions

/**
 * Follow or unfollow a person; the UI state is updated before the follow task runs
 */
data class FollowPeople(
    val name: String,
    val tmdbId: Int,
    val currentFollowState: Boolean
) : BaseActions
