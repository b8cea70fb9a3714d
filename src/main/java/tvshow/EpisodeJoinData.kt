package tvshow

import app.data.entity.CreditRecord
import app.data.entity.EpisodeWatchEntity
import app.data.entity.TVShowEpisodeEntity

/** An episode with its watches (tvshowepisodeswatch) and images (mediaepisode). */
data class EpisodeJoinData(
    val episode: TVShowEpisodeEntity,
    val episodeWatch: List<EpisodeWatchEntity>,
    val medias: List<CreditRecord>,
)
