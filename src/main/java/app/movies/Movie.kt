/*
 * Holds one movie's details and related lists as an immutable value, and derives display text and
 * release or refresh state from them. Release logic prefers countryReleaseDate over releaseDate
 * and parses both as ISO dates, turning parse failures into null instead of exceptions. diffDate
 * and isReleasingToday feed shouldRefresh, gated by isActualisedToday, to decide whether cached
 * data is old enough to reload. Watch helpers read listWatchDate, whose dateWatch values are epoch
 * milliseconds. Date checks compare against LocalDate.now() in the system default zone, so results
 * change with the day and the device zone.
 */
package app.movies

import app.calendar.StringFormatsKt.formatDate
import app.data3.Collection as Collection2
import app.data3.Compagnie
import app.data3.CustomList
import app.data3.Genre
import app.data3.Keyword
import app.data3.Media
import app.data3.PeopleMedia
import app.data3.Provider
import app.data3.ReleaseDate
import app.data3.TimeSpan
import app.data3.WatchDate
import app.prefs.DateFormatStyle
import app.status.ShowStatus


import java.time.Duration
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import java.util.Date
import java.util.Locale

import kotlin.math.floor

/**
 * Every property sits in the primary constructor, so equals, hashCode and copy cover all of them,
 * the nested lists included.
 */
data class Movie(
    val tmdbMovieId: Int,
    val languageData: String? = null,
    val name: String,
    val description: String,
    val posterUrl: String?,
    val backdropUrl: String?,
    val budget: Long? = null,
    val revenue: Long? = null,
    val originalLanguage: String? = null,
    val releaseDate: String?,
    val countryReleaseDate: String? = null,
    val duration: Int? = null,
    val status: ShowStatus = ShowStatus.UNKNOW,
    val follow: Boolean = false,
    val followDate: Long? = null,
    val favorite: Boolean = false,
    val voteCount: Int? = null,
    val voteAverage: Double?,
    val whereivewatch: Int? = null,
    val notation: Int? = null,
    val hasDisapear: Boolean = false,
    val facebookId: String? = null,
    val instagramId: String? = null,
    val xId: String? = null,
    val review: String? = null,
    val reviewDate: Long? = null,
    val productionCountries: String? = null,
    val listWatchDate: List<WatchDate> = emptyList(),
    val listPeoples: List<PeopleMedia> = emptyList(),
    val listRecommandations: List<Movie> = emptyList(),
    val listGenres: List<Genre> = emptyList(),
    val listProviders: List<Provider> = emptyList(),
    val listCompagnies: List<Compagnie> = emptyList(),
    val listCollections: List<Collection2> = emptyList(),
    val listReleaseDate: List<ReleaseDate> = emptyList(),
    val listCustomList: List<CustomList> = emptyList(),
    val listKeywords: List<Keyword> = emptyList(),
    val listMedia: List<Media> = emptyList(),
    val lastReleaseWarnDate: String? = null,
    val lastActualisationDate: Long? = null,
) {
    companion object

    // Largest dateWatch regardless of list order, or 0 when the list is empty.
    fun getLatestWatchDate(): Long =
        listWatchDate.maxOfOrNull { it.dateWatch } ?: 0L

    fun formatReleaseDate(locale: Locale): String? {
        val pattern: String = DateFormatStyle.NORMAL.pattern
        // A non-empty country date wins; an empty string counts as missing and falls back to
        // releaseDate, and null comes back when both are missing.
        val dateString: String =
            listOf(countryReleaseDate, releaseDate).firstOrNull { !it.isNullOrEmpty() }
                ?: return null
        return try {
            val formatter: DateTimeFormatter = DateTimeFormatter.ofPattern(pattern, locale)
            // LocalDate.parse expects ISO yyyy-MM-dd text; any other form, or a pattern the
            // formatter rejects, lands in the catch and yields null.
            val date: LocalDate = LocalDate.parse(dateString)
            date.format(formatter)
        } catch (_: Exception) {
            null
        }
    }

    fun formatFirstWatchDate(locale: Locale): String? {
        // Takes the first entry in list order, not the smallest dateWatch, and null when nothing
        // was watched.
        val firstWatchDate: WatchDate = listWatchDate.firstOrNull() ?: return null
        val date: Date = Date(firstWatchDate.dateWatch)
        return formatDate("dd MMMM yyyy", locale, date, "format(...)")
    }

    fun splitDuration(): TimeSpan? {
        val duration = duration
        if (duration == null || duration == 0) return null else {
            // duration is read as minutes, and months are fixed 30-day blocks. Example: 135 gives
            // 8100 s, so 0 months, 0 days, 2 h, 15 min and 0 s; seconds stay 0 because the total
            // is a multiple of 60.
            val totalSeconds: Long = duration * 60L
            val months: Long = totalSeconds / 2592000
            val remainingAfterMonths: Long = totalSeconds % 2592000
            val days: Long = remainingAfterMonths / 86400
            val remainingAfterDays: Long = remainingAfterMonths % 86400
            val hours: Long = remainingAfterDays / 3600
            val remainingAfterHours: Long = remainingAfterDays % 3600
            val minutes: Long = remainingAfterHours / 60
            val seconds: Long = remainingAfterHours % 60
            return TimeSpan(
                months.toInt(), days.toInt(), hours.toInt(), minutes.toInt(), seconds.toInt()
            )
        }
    }

    // Truncates rather than rounds to one decimal: 7.86 becomes 78.6, is floored to 78, then gives
    // 7.8, and a whole 8.0 prints as "8.0".
    fun formatVoteAverage(): String? = voteAverage?.let {
        val multiplexel: Double = 10.0
        "${floor(it * multiplexel) / multiplexel}"
    }

    val isActualisedToday: Boolean
        get() {
            val lastActualisationDate: Long = lastActualisationDate ?: return false
            // Both sides use the system default zone, so an update counts only for the local day
            // on which it happened.
            val lastDate: LocalDate = Instant.ofEpochMilli(lastActualisationDate)
                .atZone(ZoneId.systemDefault()).toLocalDate()
            val currentDate: LocalDate = LocalDate.now()
            return lastDate.isEqual(currentDate)
        }

    // Days from today to the release date (country date first), 1 when that date can't be parsed.
    private val diffDate: Int?
        get() {
            // A non-empty country date is used even when it fails to parse, giving null here and 1
            // below; releaseDate is not tried in that case.
            val movieDate: LocalDate? = when {
                !countryReleaseDate.isNullOrEmpty() -> localCountryDate
                releaseDate != null -> localDate
                else -> return null
            }
            return try {
                movieDate?.let { ChronoUnit.DAYS.between(LocalDate.now(), it).toInt() } ?: 1
            } catch (_: Exception) {
                1
            }
        }

    private val localDate: LocalDate?
        get() = releaseDate?.let { try {
                LocalDate.parse(it)
            } catch (_: Exception) {
                null
            }
        }

    private val localCountryDate: LocalDate?
        get() = countryReleaseDate?.let { try {
                LocalDate.parse(it)
            } catch (_: Exception) {
                null
            }
        }

    // The closer the release date is to today, the sooner cached data is considered stale.
    fun shouldRefresh(): Boolean {
        val diffDate: Int? = diffDate
        // Whole days since the last update, truncated, so 47 hours count as 1.
        val timeSinceLastUpdate: Int? = lastActualisationDate?.let {
            Duration.ofMillis(
                Instant.now().toEpochMilli() - it
            ).toDays().toInt()
        }
        // diffDate is negative once the release is past. The bands overlap at -30 and 0, where the
        // looser condition wins, and an unparsable date gives 1, which falls in the 0..30 band.
        // Example: a movie released 12 days ago (-12) and updated 6 days ago refreshes, since 6 >
        // 5; one releasing in 20 days and updated 2 days ago does not, since 2 is not > 2.
        return !isActualisedToday &&
                (timeSinceLastUpdate == null ||
                        isReleasingToday ||
                        diffDate == null ||
                        (diffDate in Int.MIN_VALUE..-30 && timeSinceLastUpdate > 10) ||
                        (diffDate in -30..-8 && timeSinceLastUpdate > 5) ||
                        diffDate in -7..0 ||
                        (diffDate in 0..30 && timeSinceLastUpdate > 2) ||
                        (diffDate > 30 && timeSinceLastUpdate > 15))
    }

    val isReleased: Boolean
        get() {
            // Unlike diffDate, an unparsable country date falls through to releaseDate here; when
            // neither parses, the movie counts as unreleased.
            val movieDate: LocalDate = localCountryDate ?: localDate ?: return false
            val currentDate: LocalDate = LocalDate.now()
            return !movieDate.isAfter(currentDate)
        }

    val isReleasingToday: Boolean
        get() {
            // Uses the same fallback as isReleased; in shouldRefresh it forces a reload on release
            // day unless the data was already updated that day.
            val movieDate: LocalDate = localCountryDate ?: localDate ?: return false
            val currentDate: LocalDate = LocalDate.now()
            return movieDate.isEqual(currentDate)
        }

    // False when listWatchDate is empty; otherwise the formatted first watch date decides.
    fun hasWatchDate(): Boolean = !formatFirstWatchDate(Locale.getDefault()).isNullOrEmpty()

    // Out already (its release day included), by the country date first: the to-watch list and the
    // revenue row read it.
    val isUpcoming: Boolean
        get() = isReleased

    // The latest watch in epoch seconds, null when never watched.
    val toEpochSeconds: Long?
        get() = listWatchDate.maxOfOrNull { it.dateWatch }?.div(1000)
}
