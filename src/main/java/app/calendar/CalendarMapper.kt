/*
 * Turns calendar items into calendar card states, one card per item and in the same order. Each
 * card can carry a release-type tag, and it gets the number of days from today to its release
 * date, which is negative for dates already past.
 */
package app.calendar

import app.browse.ui.CardTagDetailsState
import app.data3.ReleaseDateType
import java.time.LocalDate
import java.time.temporal.ChronoUnit
import java.util.Locale

fun List<CalendarItem>.toCalendarItems(
    locale: Locale,
): ArrayList<CalendarCardState> {
    // Sized to the input, since each item adds exactly one card.
    val mappedResults = ArrayList<CalendarCardState>(size)
    forEach { result ->
        val tags = mutableListOf<CardTagDetailsState>()
        // Any release type outside these four leaves the card with no tag.
        val mediaType = when (result.releaseDateType) {
            ReleaseDateType.THEATRICAL -> CardTagIcon.RELEASE_THEATRICAL
            ReleaseDateType.PHYSICAL -> CardTagIcon.RELEASE_PHYSICAL
            ReleaseDateType.DIGITAL -> CardTagIcon.RELEASE_DIGITAL
            ReleaseDateType.TV -> CardTagIcon.RELEASE_TV
            else -> null
        }
        if (mediaType != null) {
            tags += CardTagDetailsState("", mediaType, null)
        }
        // Days from today until the release date, 0 when it is missing or cannot be parsed
        val today = LocalDate.now()
        val releaseDate = result.releaseDate?.let {
            try {
                // LocalDate.parse takes ISO dates such as yyyy-MM-dd only, so any other format
                // throws and counts as missing.
                LocalDate.parse(it)
            } catch (e: Exception) {
                null
            }
        }
        // Positive for future dates and negative for past ones: a release three days ahead gives
        // 3, and one three days ago gives -3.
        val dayDifference = if (releaseDate == null) 0 else ChronoUnit.DAYS.between(today, releaseDate).toInt()
        mappedResults += CalendarCardState(
            videoId = result.id,
            infoText = result.infoText(locale).orEmpty(),
            posterPath = result.posterPath,
            title = result.title,
            dayDifference = dayDifference,
            mediaType = result.mediaType,
            subtitle = result.subtitle,
            tagDetails = tags,
        )
    }
    return mappedResults
}
