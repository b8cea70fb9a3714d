package tvshow

import app.data.entity.SeasonMediaEntity
import app.data.entity.TVShowSeasonEntity

/**
 * A season row with its images.
 */
data class SeasonWithMedia(val season: TVShowSeasonEntity, val extras: List<SeasonMediaEntity>)
