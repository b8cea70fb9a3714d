/*
 * Holds one season of a show, with its episodes, linked media and people, and works out watch and
 * air-date status from them each time a method is called. The date checks compare against today's
 * date in the device's default time zone, so the same object can give a different answer on a
 * later day. A date string that is null, empty or cannot be parsed makes a check return false, or
 * makes the formatter return null.
 */
package app.show

import app.data3.Media
import app.data3.PeopleMedia
import app.prefs.DateFormatStyle
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Locale

data class Season(
    val tmdbSeasonId: Int,
    val tmdbShowId: Int,
    val showName: String = "",
    val languageData: String?,
    val posterUrl: String?,
    val backdropUrl: String? = null,
    val firstAirDate: String?,
    val name: String,
    val description: String,
    val seasonNumber: Int,
    val totalEpisode: Int,
    val voteAverage: Double?,
    val lastReleaseWarnDate: String?,
    val lastActualisationDate: Long?,
    val hasDisapear: Boolean,
    val specialNotification: Boolean,
    val episodes: List<Episode>,
    val listMedia: List<Media>,
    val listPeoples: List<PeopleMedia>
) {
    /**
     * Lets callers leave out showName and backdropUrl, which are then fixed to an empty string and
     * null; most other fields get defaults here that the primary constructor does not give.
     */
    constructor(
        tmdbSeasonId: Int,
        tmdbShowId: Int,
        languageData: String? = null,
        posterUrl: String? = null,
        firstAirDate: String? = null,
        name: String,
        description: String,
        seasonNumber: Int,
        totalEpisode: Int,
        voteAverage: Double? = null,
        lastReleaseWarnDate: String? = null,
        lastActualisationDate: Long? = null,
        hasDisapear: Boolean = false,
        specialNotification: Boolean = false,
        episodes: List<Episode> = emptyList(),
        listMedia: List<Media> = emptyList(),
        listPeoples: List<PeopleMedia> = emptyList()
    ) : this(
        tmdbSeasonId = tmdbSeasonId,
        tmdbShowId = tmdbShowId,
        showName = "",
        languageData = languageData,
        posterUrl = posterUrl,
        backdropUrl = null,
        firstAirDate = firstAirDate,
        name = name,
        description = description,
        seasonNumber = seasonNumber,
        totalEpisode = totalEpisode,
        voteAverage = voteAverage,
        lastReleaseWarnDate = lastReleaseWarnDate,
        lastActualisationDate = lastActualisationDate,
        hasDisapear = hasDisapear,
        specialNotification = specialNotification,
        episodes = episodes,
        listMedia = listMedia,
        listPeoples = listPeoples
    )

    /**
     * Adds up the runtime of every episode for which hasWatchDates is false; with no such episodes
     * the sum is zero.
     */
    fun getUnwatchedRuntime() = episodes
        .filter { !it.hasWatchDates() }
        .sumOf { it.runtime }

    /**
     * Turns the stored epoch milliseconds into a local date in the default zone and compares it
     * with today's date; a null timestamp gives false.
     */
    fun isActualisedToday(): Boolean {
        val ms = lastActualisationDate ?: return false
        return Instant.ofEpochMilli(ms)
            .atZone(ZoneId.systemDefault())
            .toLocalDate()
            .isEqual(LocalDate.now())
    }

    fun hasWatchedEpisode() = episodes.any { it.hasWatchDates() }

    /**
     * The isNotEmpty check is needed because all returns true on an empty list, so a season with
     * no episodes would count as fully watched.
     */
    fun areAllEpisodesWatched() = episodes.isNotEmpty() && episodes.all { it.hasWatchDates() }

    /**
     * The range is inclusive: a daysUntilAirDate value of 0 or 7 counts, while -1 or 8 does not.
     */
    fun hasEpisodeAiredThisWeek() = episodes.any { episode ->
        episode.daysUntilAirDate() in 0..7
    }

    fun isFirstAirDateReached(): Boolean {
        val today = LocalDate.now()
        // LocalDate.parse expects ISO yyyy-MM-dd; a parse exception is swallowed here so that a
        // bad date reads as not reached.
        val date = try {
            firstAirDate?.let { LocalDate.parse(it) }
        } catch (e: Exception) {
            null
        }
        return date != null && (date.isBefore(today) || date.isEqual(today))
    }

    fun isFirstAirDateToday(): Boolean {
        val today = LocalDate.now()
        val date = try {
            firstAirDate?.let { LocalDate.parse(it) }
        } catch (e: Exception) {
            null
        }
        return date != null && date.isEqual(today)
    }

    /**
     * Returns true only when the list has episodes, at least one of them has hasAired false, and
     * the first air date is today or earlier.
     */
    fun hasUnwatchedReleasedEpisode(): Boolean {
        if (episodes.isEmpty()) return false
        if (episodes.all { it.hasAired() }) return false
        return isFirstAirDateReached()
    }

    /**
     * Season number 0 or any negative number counts as special.
     */
    fun isSpecialSeason() = seasonNumber <= 0

    /**
     * Formats with the NORMAL pattern in the given locale's language; a null, empty or unparseable
     * date gives null.
     */
    fun formatFirstAirDate(locale: Locale): String? {
        val raw = firstAirDate ?: return null
        if (raw.isEmpty()) return null
        return try {
            LocalDate.parse(raw).format(DateTimeFormatter.ofPattern(DateFormatStyle.NORMAL.pattern, locale))
        } catch (e: Exception) {
            null
        }
    }
}
