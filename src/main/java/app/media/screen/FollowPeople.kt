package app.media.screen

import app.common.BaseActions

/**
 * Action to flip a person's follow state; currentFollowState is the state before the change.
 */
data class FollowPeople(val tmdbId: Int, val name: String, val currentFollowState: Boolean) : BaseActions
