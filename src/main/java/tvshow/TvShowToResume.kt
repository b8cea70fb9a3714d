package tvshow

import app.data.entity.TVShowEntity

/**
 * Bundles a TVShowEntity with its next episode id to watch, an optional Long last-watched date and
 * three status flags.
 */
data class TvShowToResume(
    val showEntity: TVShowEntity,
    val nextEpisodeToWatchId: Int,
    val lastWatchedDate: Long?,
    val isEpisodeReleasedToday: Boolean,
    val isNewSeasonActive : Boolean,
    val isNewShow : Boolean
)
