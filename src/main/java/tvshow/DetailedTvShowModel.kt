package tvshow

import app.data.entity.Genre
import app.data.entity.SeasonMediaEntity
import app.data.entity.TVShowSeasonEntity

/**
 * A season with its episodes, its show's genres and its images, as the season screens read it.
 */
data class DetailedTvShowModel(
    @JvmField val season: TVShowSeasonEntity,
    @JvmField val genres: List<Genre>,
    @JvmField val episodes: List<ApiShowInfo>,
    @JvmField val seasonMedia: List<SeasonMediaEntity>,
)
