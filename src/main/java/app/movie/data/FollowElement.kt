/*
 * Follow action carrying the entry's id, name and its follow state at tap time.
 */
package app.movie.data

import app.common.BaseActions

data class FollowElement(val tmdbId: Int, val elementName: String, val currentFollowState: Boolean) : BaseActions
