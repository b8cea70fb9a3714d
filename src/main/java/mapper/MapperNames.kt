package mapper

import app.data.entity.ShowMediaEntity
import app.data.entity.TVShowEntity
import app.data.entity.TVShowEpisodeEntity
import app.data3.Genre
import app.mappers.toGenreList
import app.show.Episode
import app.data3.Media
import app.show.TVShow
import tvshow.EpisodeFull
import tvshow.EpisodeListItem

/** The show mappers of this package under the names the TV use cases call them by. */
object ModelMappers {
    fun toTvShow(detailed: EpisodeFull): TVShow = detailedToItem(detailed)

    fun toTvShows(details: List<EpisodeFull>): List<TVShow> = details.detailedListToItems()

    fun toCreditEntities(entities: List<ShowMediaEntity>): List<Media> = mediaEntitiesToMedia(entities)
}

fun toShow(entity: TVShowEntity): TVShow = entityToItem(entity)

fun TVShowEntity.toTvShow(): TVShow = entityToItem(this)

fun List<EpisodeListItem>.toShowListItems(): List<TVShow> = listItemsToItems(this)

fun toGenreList(genres: List<app.data.entity.Genre>): List<Genre> = genres.toGenreList()

/** A stored episode as the app's episode of the named show, without its relations. */
fun TVShowEpisodeEntity.toTVShowEpisode(showName: String): Episode = Episode(
    tmdbEpisodeId = tmdbEpisodeId,
    tmdbSeasonId = tmdbSeasonId,
    tmdbTvShowId = tmdbTvShowId,
    showName = showName,
    languageData = languageData,
    airDate = airDate,
    stillUrl = posterUrl,
    episodeNumber = episodeNumber,
    seasonNumber = seasonNumber,
    name = name,
    description = description,
    runtime = runtime,
    voteCount = voteCount,
    voteAverage = voteAverage,
    hasDisapear = hasDisapear,
    lastActualisationDate = lastActualisationDate
)
