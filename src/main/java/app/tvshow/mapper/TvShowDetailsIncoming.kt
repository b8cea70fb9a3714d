package app.tvshow.mapper

import app.browse.ui.CardTagDetailsState
import app.browse.ui.CardTagType
import app.prefs.DateFormatStyle
import app.prefs.DateUtils
import app.show.Episode
import app.tvshow.details.TvShowDetailsIncoming
import java.util.Locale

/** An episode of the show's last watched / next / upcoming cards: its still (else [imagePath]), air date and number tags. */
fun createTvShowDetailsIncoming(media: Episode, seriesName: String, imagePath: String, locale: Locale) = TvShowDetailsIncoming(
    tmdbId = media.tmdbEpisodeId, tmdbSeasonId = media.tmdbSeasonId, seasonNumber = media.seasonNumber, name = media.name,
    showName = seriesName, description = media.description, stillUrl = media.stillUrl ?: imagePath, number = media.episodeNumber,
    isReleased = media.hasAired(), isWatched = media.hasWatchDates(),
    tags = ArrayList(listOfNotNull(DateUtils.formatDate(media.airDate, DateFormatStyle.NORMAL, locale)?.let { CardTagDetailsState(it, CardTagType.RELEASE_DATE) },
        CardTagDetailsState("S${media.seasonNumber} E${media.episodeNumber}", CardTagType.EPISODE_NUMBER))),
)
