package mapper

import app.data.entity.TVShowEntity
import app.show.TVShow
import tvshow.EpisodeFull

// The names the TV workers and the shows recap use for the show mappers of ModelMappers.

fun List<TVShowEntity>.mapToItems(): ArrayList<TVShow> = entitiesToItems()

fun List<TVShowEntity>.toItems(): ArrayList<TVShow> = entitiesToItems()

fun TVShow.mapToEntity(): TVShowEntity = toEntity()

fun EpisodeFull.toItem(): TVShow = detailedToItem(this)
