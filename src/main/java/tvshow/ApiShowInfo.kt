package tvshow

import app.credits.PeopleWithRoles
import app.data.entity.CreditRecord
import app.data.entity.EpisodeWatchEntity
import app.data.entity.Genre
import app.data.entity.TVShowEpisodeEntity

/**
 * An episode with its watches, its show's genres, its images and its people, as the episode screens read it.
 */
data class ApiShowInfo @JvmOverloads constructor(
    @JvmField val episode: TVShowEpisodeEntity,
    @JvmField val watchEntries: List<EpisodeWatchEntity>,
    @JvmField val genres: List<Genre>,
    @JvmField val credits: List<CreditRecord>,
    @JvmField val people: List<PeopleWithRoles> = emptyList(),
)
