/*
 * Holds one episode's display data for the TV show home screen, with release and watch status plus
 * optional wait days and duration.
 */
package app.tvshow.home

import app.data3.TimeSpan

data class TvShowHomeEpisodeState(
    val tmdbId: Int,
    val tmdbSeasonId: Int,
    val name: String,
    val episodeNumber: Int,
    val seasonNumber: Int,
    val backdropUrl: String?,
    val description: String?,
    val dayToWait: Int?,
    val releaseDate: String?,
    val duration: TimeSpan?,
    val isReleased: Boolean,
    val isWatched: Boolean,
    val tags: ArrayList<String>,
)
