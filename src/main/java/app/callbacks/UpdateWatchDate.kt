/*
 * Requests that an episode's first stored watch date be changed to date.
 */
package app.callbacks

import app.common.BaseActions

data class UpdateWatchDate(val tmdbEpisodeId: Int, val date: Long) : BaseActions
