package mapper

import app.data.entity.TVShowSeasonEntity
import app.show.Season
import app.tvshow.service.toSeasonModel
import app.tvshow.service.toSeasonRecord

/** The season mappers under the names the announced-season worker calls them by. */
fun TVShowSeasonEntity.toTvShowDetails(): Season = toSeasonModel(this)

fun Season.toShowRecord(): TVShowSeasonEntity = toSeasonRecord(this)
