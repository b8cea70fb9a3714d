/*
 * Holds one TV show: its catalogue metadata, the user's own state (follow, favourite, rating,
 * review), social ids and nested season, genre, people, provider and media lists. The methods
 * derive display strings and status checks from `firstAirDate`, parsed as an ISO `yyyy-MM-dd`
 * string, and from `lastActualisationDate` in epoch millis. They read the system clock and default
 * zone, so results change with the day. `needsRefresh` combines `isActualisedToday`,
 * `hasAiredUnseenSeason` and season checks into one decision.
 */
package app.show

import app.data3.Compagnie
import app.data3.CustomList
import app.data3.Genre
import app.data3.Keyword
import app.data3.Media
import app.data3.PeopleMedia
import app.data3.Provider
import app.prefs.DateFormatStyle
import app.status.ShowStatus
import java.time.Duration
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import java.util.Locale

data class TVShow(
    val tmdbShowId: Int,
    val languageData: String? = null,
    val backdropUrl: String?,
    val posterUrl: String?,
    val name: String,
    val description: String,
    val inProduction: Boolean = false,
    val firstAirDate: String?,
    val totalSeason: Int = 0,
    val totalEpisode: Int = 0,
    val voteCount: Int? = null,
    val voteAverage: Double? = null,
    val follow: Boolean = false,
    val followDate: Long? = null,
    val favorite: Boolean = false,
    val whereivewatch: Int? = null,
    val notation: Int? = null,
    val status: ShowStatus = ShowStatus.UNKNOW,
    val hasDisapear: Boolean = false,
    val facebookId: String? = null,
    val instagramId: String? = null,
    val xId: String? = null,
    val review: String? = null,
    val reviewDate: Long? = null,
    val productionCountries: String? = null,
    val listSeasons: List<Season> = emptyList(),
    val listGenres: List<Genre> = emptyList(),
    val listPeoples: List<PeopleMedia> = emptyList(),
    val listProviders: List<Provider> = emptyList(),
    val listCompagnies: List<Compagnie> = emptyList(),
    val listCustomList: List<CustomList> = emptyList(),
    val listKeywords: List<Keyword> = emptyList(),
    val listMedia: List<Media> = emptyList(),
    val lastStatusKnow: ShowStatus = ShowStatus.UNKNOW,
    val lastReleaseWarnDate: String? = null,
    val lastActualisationDate: Long? = null,
) {

    fun formatFirstAirDate(
        locale: Locale
    ): String? {
        // A null or empty date returns null before any parsing is tried.
        val value = firstAirDate?.takeIf { it.isNotEmpty() } ?: return null
        return try {
            LocalDate.parse(value)
                .format(DateTimeFormatter.ofPattern(DateFormatStyle.NORMAL.pattern, locale))
        } catch (e: Exception) {
            // Any parse or pattern failure gives null instead of throwing.
            null
        }
    }

    /**
     * Sums the runtime of episodes with no watch dates. Special seasons and seasons whose first
     * air date is not yet reached are skipped.
     */
    fun countUnseenEpisodes(): Int = listSeasons
        .filterNot { it.isSpecialSeason() }
        .filter { it.isFirstAirDateReached() }
        .flatMap { it.episodes }
        .filter { it.watchDates.isEmpty() }
        .sumOf { it.runtime }

    fun getRoundedVoteAverage(): String? {
        // Floors rather than rounds, to one decimal: 7.89 becomes 78.9, floored to 78, then "7.8".
        // A null average gives null.
        return voteAverage
            ?.let { Math.floor(it * 10.0) / 10.0 }
            ?.toString()
    }

    fun isActualisedToday(): Boolean = lastActualisationDate?.let {
        // The epoch millis become a date in the system default zone. A null timestamp makes the
        // whole expression false.
        Instant.ofEpochMilli(it)
            .atZone(ZoneId.systemDefault())
            .toLocalDate()
            .isEqual(LocalDate.now())
    } == true

    fun hasAiredUnseenSeason(): Boolean {
        val eligibleSeasons = listSeasons.filter { !it.isSpecialSeason() }
        return eligibleSeasons.isNotEmpty() && eligibleSeasons.any { it.hasUnwatchedReleasedEpisode() }
    }

    fun needsRefresh(): Boolean {
        // Negative once the first air date has passed
        val daysUntilFirstAirDate = firstAirDate?.let {
            try {
                val today = LocalDate.now()
                val release = try {
                    LocalDate.parse(it)
                } catch (_: Exception) {
                    null
                }
                // An unparsable date becomes 1, as if one day ahead, so none of the aired-date
                // ranges below match it.
                release?.let { ChronoUnit.DAYS.between(today, it).toInt() } ?: 1
            } catch (_: Exception) {
                1
            }
        }

        val daysSinceLastActualisation = lastActualisationDate?.let {
            val now = Instant.now().toEpochMilli()
            // Counts whole days, truncated: 47 hours gives 1.
            Duration.ofMillis(now - it).toDays()
                .toInt()
        }

        // This is checked first, so a show refreshed today never refreshes again, whatever the
        // later branches would say.
        if (isActualisedToday()) {
            return false
        }

        // A missing date on either side forces a refresh.
        return if (daysSinceLastActualisation == null || daysUntilFirstAirDate == null) {
            true
        } else if (hasAiredUnseenSeason()) {
            true
        } else if (listSeasons.any { it.hasEpisodeAiredThisWeek() }) {
            true
        } else if (// Aired at least 30 days ago: refresh after more than 10 days
            IntRange(
                start = Int.MIN_VALUE,
                endInclusive = -30
            ).contains(daysUntilFirstAirDate) && daysSinceLastActualisation > 10
        ) {
            true
        } else if (// Aired 11 to 30 days ago: refresh after more than 2 days
            IntRange(
                start = -30,
                endInclusive = -11
            ).contains(daysUntilFirstAirDate) && daysSinceLastActualisation > 2
        ) {
            // Day -30 also falls in the previous range. With 3 to 10 days since the last refresh,
            // it is caught here instead. Example: aired 20 days ago and refreshed 3 days ago gives
            // -20 and 3, so true.
            true
        } else if (// Aired within the last 10 days
            IntRange(
                start = -10,
                endInclusive = 0
            ).contains(daysUntilFirstAirDate)
        ) {
            // From ten days before today up to today, a refresh is requested however recent the
            // last one was.
            true
        } else if (
            status in listOf(
                ShowStatus.ENDED,
                ShowStatus.CANCELED
            ) && daysSinceLastActualisation > 10
        ) {
            // Future first air dates match none of the range branches, only the season checks and
            // this status check.
            true
        } else {
            false
        }
    }

    fun isFirstAirToday(): Boolean {
        val today = LocalDate.now()
        val release = firstAirDate?.let {
            try {
                LocalDate.parse(it)
            } catch (_: Exception) {
                null
            }
        }

        // A missing or unparsable date gives false.
        return release?.isEqual(today) == true
    }

    fun isReleased(): Boolean {
        val today = LocalDate.now()
        val release = firstAirDate?.let {
            try {
                LocalDate.parse(it)
            } catch (_: Exception) {
                null
            }
        }
        val status = status in listOf(
            ShowStatus.RELEASED,
            ShowStatus.RETURN_SHOW
        )

        // Status RELEASED or RETURN_SHOW counts as released even without a date. Otherwise the
        // first air date must be today or earlier.
        return status || release?.isBefore(today) == true || release?.isEqual(today) == true
    }

    /**
     * True once any non-special season has a watched episode.
     */
    fun isStarted(): Boolean = listSeasons
        .filter { !it.isSpecialSeason() }
        .any { it.hasWatchedEpisode() }
}
