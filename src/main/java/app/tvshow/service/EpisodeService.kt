package app.tvshow.service

import app.data.entity.TVShowEpisodeEntity

/**
 * Stores one episode. Given its row (from a season refresh) the row is stored as it is; without
 * one the episode is fetched from TMDB with its guest stars, crew and images.
 */
interface EpisodeService {
    suspend fun syncEpisode(
        episode: TVShowEpisodeEntity? = null,
        tmdbShowId: Int,
        tmdbSeasonId: Int,
        seasonNumber: Int,
        tmdbEpisodeId: Int,
        episodeNumber: Int,
        watchDates: List<Any?>? = null
    )
}
