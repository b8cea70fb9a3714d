package mapper.season

import app.data3.Media
import app.data3.Provider
import app.data3.WatchDate
import app.mappers.toGenreList
import app.show.Episode
import app.show.Season
import tvshow.ApiShowInfo
import tvshow.DetailedTvShowModel

/**
 * A stored season with its episodes (watch dates, genres, images) and its images, as the app's
 * season; every episode gets the given providers and show name.
 */
fun DetailedTvShowModel.toSeason(listProviders: List<Provider>?, showName: String): Season =
    Season(
        tmdbSeasonId = season.tmdbSeasonId,
        tmdbShowId = season.tmdbShowId,
        showName = showName,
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
        episodes = episodes.map { it.toEpisode(listProviders.orEmpty(), showName) },
        listMedia = seasonMedia.map { Media(it.mediaId, it.path, it.ratio, it.type) },
        listPeoples = emptyList()
    )

private fun ApiShowInfo.toEpisode(listProviders: List<Provider>, showName: String): Episode =
    Episode(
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
        listProviders = listProviders,
        listGenres = genres.toGenreList(),
        watchDates = watchEntries.map { WatchDate(it.visibilityId, it.tmdbEpisodeId, it.dateVisibility) },
        lastActualisationDate = episode.lastActualisationDate,
        listMedia = credits.map { Media(it.mediaId, it.path, it.ratio, it.type) }
    )
