package mapper

import app.data.entity.ShowMediaEntity
import app.data.entity.TVShowEntity
import app.data3.Media
import app.show.TVShow
import tvshow.EpisodeFull

/** The show mappers of this package under the names the TV use cases call them by. */
object ModelMappers {
    fun toTvShow(detailed: EpisodeFull): TVShow = detailedToItem(detailed)

    fun toTvShows(details: List<EpisodeFull>): List<TVShow> = details.detailedListToItems()

    fun toCreditEntities(entities: List<ShowMediaEntity>): List<Media> = mediaEntitiesToMedia(entities)
}

fun toShow(entity: TVShowEntity): TVShow = entityToItem(entity)
