package app.tvshow.service

import app.data.entity.PeopleSeasonJoin
import app.data.entity.TVShowEpisodeEntity
import app.data.entity.TVShowSeasonEntity
import app.data3.PeopleMedia
import app.show.Episode
import app.show.Season

// The season and episode mappers the services use, joined from the decompiled
// app/db/queries/InternalUtils.java and ModelMappers.java (R8 merged them with Compose code there).

// Episodes, media and people are not part of the stored season row.
fun toSeasonModel(season: TVShowSeasonEntity): Season = Season(
    tmdbSeasonId = season.tmdbSeasonId,
    tmdbShowId = season.tmdbShowId,
    languageData = season.languageData,
    posterUrl = season.posterUrl,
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
    episodes = emptyList(),
    listMedia = emptyList(),
    listPeoples = emptyList(),
)

fun toSeasonRecord(season: Season): TVShowSeasonEntity = TVShowSeasonEntity(
    season.tmdbSeasonId, season.languageData, season.tmdbShowId, season.posterUrl, season.firstAirDate,
    season.name, season.description, season.seasonNumber, season.totalEpisode, season.voteAverage,
    season.hasDisapear, season.specialNotification, season.lastReleaseWarnDate, season.lastActualisationDate
)

// Every person becomes a join row of the season, keeping sort order and the cast, crew and guest flags.
fun toSeasonPeopleJoins(seasonId: Int, people: List<PeopleMedia>): List<PeopleSeasonJoin> =
    people.map { PeopleSeasonJoin(it.tmdbPeopleId, seasonId, it.sortOrder, it.character, it.isCast, it.isCrew, it.isGuest) }

// Providers, genres, people and watch dates are not part of the stored episode row.
fun toEpisodeRecord(episode: Episode, showId: Int): TVShowEpisodeEntity = TVShowEpisodeEntity(
    episode.tmdbEpisodeId, episode.tmdbSeasonId, showId, episode.languageData, episode.airDate, episode.stillUrl,
    episode.episodeNumber, episode.seasonNumber, episode.name, episode.description, episode.runtime,
    episode.voteCount, episode.voteAverage, episode.hasDisapear, episode.lastActualisationDate
)
