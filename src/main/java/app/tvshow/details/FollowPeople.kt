/*
 * Action holding a person's id, name and follow state before the toggle.
 */
package app.tvshow.details

import app.common.BaseActions

internal data class FollowPeople(
    val tmdbId: Int,
    val name: String,
    val currentFollowState: Boolean,
) : BaseActions
