package mapper.season

import app.data3.Media
import app.data3.Provider
import app.show.Season
import tvshow.DetailedTvShowModel
import tvshow.mapper.toEpisode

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
