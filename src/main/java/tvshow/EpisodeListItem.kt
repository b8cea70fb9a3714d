package tvshow

import app.data.entity.Genre
import app.data.entity.TVShowEntity

/**
 * A followed show with its genres and the date of its last watched episode.
 */
data class EpisodeListItem(val show: TVShowEntity, val genres: List<Genre>, val lastEpisodeWatchedDate: Long?)
