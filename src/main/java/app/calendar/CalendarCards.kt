package app.calendar

import app.browse.ui.CardTagDetailsState
import app.browse.ui.CardTagType
import app.movies.Movie
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import java.util.Locale

/* What CalendarMapper.kt reads: the coming movie it maps, the card it builds, the release-type tags. */

/** The release-type tags are card tags of their own types (CardTagType's RELEASE_*). */
typealias CardTagIcon = CardTagType

/** A calendar card is a calendar row. */
typealias CalendarCardState = CalendarElementState

/** A movie's calendar card under the mapper's names. */
fun CalendarCardState(
    videoId: Int, infoText: String, posterPath: String?, title: String, dayDifference: Int, mediaType: String,
    subtitle: String?, tagDetails: List<CardTagDetailsState>,
) = CalendarElementState(tmdbId = videoId, releaseDate = infoText, name = title, description = subtitle,
    numberOfDayToWait = dayDifference, posterUrl = posterPath, tags = tagDetails, mediaType = mediaType)

/** A coming movie as the calendar maps it: its release date and the type of that release. */
class CalendarItem(movie: Movie) {
    val id = movie.tmdbMovieId
    val title = movie.name
    val subtitle: String? = movie.description
    val posterPath = movie.posterUrl
    val releaseDate = movie.releaseDate
    val mediaType = "movie"
    // The type of the stored release on the movie's release day.
    val releaseDateType = movie.releaseDate?.let { day -> movie.listReleaseDate.firstOrNull { it.releaseDate.startsWith(day) }?.releaseType }

    /** The release date written for [locale], e.g. "Dec 28, 2026"; null when missing or unreadable. */
    fun infoText(locale: Locale): String? = releaseDate?.let {
        runCatching { LocalDate.parse(it).format(DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM).withLocale(locale)) }.getOrNull()
    }
}
