/*
 * Action payload for one episode; currentWatchState holds its state before the change.
 */
package app.tvshow.details

import app.common.BaseActions

data class WatchEpisode(
    val tmdbEpisodeId: Int,
    val episodeNumber: Int,
    val seasonNumber: Int,
    val currentWatchState: Boolean
): BaseActions
