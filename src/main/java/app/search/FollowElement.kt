/*
 * Search action carrying an item's id, name, follow flag and follow type.
 */
package app.search

import app.common.BaseActions

data class FollowElement(
    val tmdbId: Int,
    val name: String,
    val currentFollowState: Boolean,
    val followTypeEnum: ValueHolder
) : SearchAction
