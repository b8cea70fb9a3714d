/*
 * Turns a stored season with its episodes into the app's Season and Episode models, and a show's
 * linked providers into episode providers. toDetailedTvShow maps each nested episode through
 * toEpisode, sets the given show backdrop as the season's backdropUrl, and leaves the season's
 * people list empty. toDetailedShow is the episode screen's entry point: it passes real providers
 * and the show's name to the same toEpisode. Genres, watch entries, image records and people are
 * copied field by field into their app models, in list order.
 */
package tvshow.mapper

import app.data.entity.TVShowSeasonEntity
import app.data3.Genre
import app.data3.Media
import app.data3.Provider
import app.data3.WatchDate
import app.movies2.ProviderWithLink
import app.show.Episode
import app.show.Season
import app.mappers.toTrackedList
import tvshow.ApiShowInfo
import tvshow.DetailedTvShowModel

// The season screen's mappers, joined from the decompiled app/db/queries/InternalUtils.java
// (toDetailedTvShow) and ModelMappers.java (toDetailedShow), which R8 merged with Compose code.

val DetailedTvShowModel.seasonEntity: TVShowSeasonEntity
    get() = season

// Nested episodes get no providers and no show name; only the season carries them.
fun DetailedTvShowModel.toDetailedTvShow(showBackdrop: String?, showName: String): Season = Season(
    tmdbSeasonId = season.tmdbSeasonId,
    tmdbShowId = season.tmdbShowId,
    showName = showName,
    languageData = season.languageData,
    posterUrl = season.posterUrl,
    backdropUrl = showBackdrop,
    firstAirDate = season.firstAirDate,
    name = season.name,
    description = season.description,
    seasonNumber = season.seasonNumber,
    totalEpisode = season.totalEpisode,
    voteAverage = season.voteAverage,
    lastReleaseWarnDate = season.lastReleaseWarnDate,
    lastActualisationDate = season.lastActualisationDate,
    hasDisapear = season.hasDisapear,
    specialNotification = season.specialNotification,
    episodes = episodes.map { it.toEpisode(emptyList(), "") },
    listMedia = seasonMedia.map { Media(it.mediaId, it.path, it.ratio, it.type) },
    listPeoples = emptyList(),
)

/**
 * Builds the app episode from the stored row plus the given providers and show name. The row's
 * posterUrl becomes stillUrl, each credits record becomes a Media entry, and people go through
 * toTrackedList. An episode with no watch entries gets an empty watchDates list.
 */
fun ApiShowInfo.toEpisode(providers: List<Provider>, showName: String): Episode = Episode(
    tmdbEpisodeId = episode.tmdbEpisodeId,
    tmdbSeasonId = episode.tmdbSeasonId,
    tmdbTvShowId = episode.tmdbTvShowId,
    showName = showName,
    languageData = episode.languageData,
    airDate = episode.airDate,
    stillUrl = episode.posterUrl,
    episodeNumber = episode.episodeNumber,
    seasonNumber = episode.seasonNumber,
    name = episode.name,
    description = episode.description,
    runtime = episode.runtime,
    voteCount = episode.voteCount,
    voteAverage = episode.voteAverage,
    hasDisapear = episode.hasDisapear,
    listProviders = providers,
    listGenres = genres.map { Genre(it.tmdbGenreId, it.name) },
    watchDates = watchEntries.map { WatchDate(it.visibilityId, it.tmdbEpisodeId, it.dateVisibility) },
    lastActualisationDate = episode.lastActualisationDate,
    listMedia = credits.map { Media(it.mediaId, it.path, it.ratio, it.type) },
    listPeoples = people.toTrackedList(),
)

// The episode screen's episode with its show's providers.
fun toDetailedShow(source: ApiShowInfo, providers: List<Provider>, showName: String): Episode =
    source.toEpisode(providers, showName)

/**
 * Flattens each linked provider into a Provider holding the provider's id, name and logo along
 * with the link stored beside it; an empty list gives an empty list.
 */
fun List<ProviderWithLink>.toEpisodeProviders(): List<Provider> =
    map { Provider(it.provider.tmdbProviderId, it.provider.name, it.provider.logoUrl, it.link) }
