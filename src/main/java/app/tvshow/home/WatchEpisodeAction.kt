/*
 * Identifies an episode to mark watched; the names and numbers label the task.
 */
package app.tvshow.home

import app.common.BaseActions

data class WatchEpisodeAction(
    val tmdbId: Int,
    val showName: String,
    val seasonNumber: Int,
    val episodeNumber: Int,
) : BaseActions
