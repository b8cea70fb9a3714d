package app.resume

import app.data.entity.Genre
import app.data.entity.TVShowEntity
import app.data.entity.TVShowEpisodeEntity

/**
 * A followed show to resume, with the episode to watch next.
 */
data class TvShowResume(val show: TVShowEntity, val details: ResumeDetails)

data class ResumeDetails(
    val nextEpisode: TVShowEpisodeEntity?,
    val genres: List<Genre>,
    val lastWatchDate: Long,
    val hasNewEpisode: Boolean,
    val isNewSeasonActive: Boolean,
    val isPriority: Boolean,
)
