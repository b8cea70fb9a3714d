package tvshow

import app.credits.PeopleWithRoles
import app.data.entity.CreditRecord
import app.data.entity.EpisodeWatchEntity
import app.data.entity.TVShowEpisodeEntity

/** An episode with its watches (tvshowepisodeswatch), images (mediaepisode) and people (peoples_join_tvshowepisodes). */
data class EpisodeJoinData @JvmOverloads constructor(
    val episode: TVShowEpisodeEntity,
    val episodeWatch: List<EpisodeWatchEntity>,
    val medias: List<CreditRecord>,
    val people: List<PeopleWithRoles> = emptyList(),
)
