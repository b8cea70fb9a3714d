package app.callbacks

import app.common.BaseActions

/**
 * Marks an episode as watched or unwatched, depending on its current watch state
 */
data class WatchEpisode(
    val episodeNumber: Int,
    val episodeId: Int,
    val currentWatchState: Boolean
) : BaseActions
