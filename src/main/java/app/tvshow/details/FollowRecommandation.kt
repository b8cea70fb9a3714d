/*
 * Action holding an id, a name and the follow state before toggling.
 */
package app.tvshow.details

import app.common.BaseActions

internal data class FollowRecommandation(
    val tmdbId: Int,
    val name: String,
    val currentFollowState: Boolean,
) : BaseActions
