package app.show

import app.data3.Genre
import app.data3.Media
import app.data3.PeopleMedia
import app.data3.Provider
import app.data3.WatchDate
import java.time.LocalDate
import java.time.temporal.ChronoUnit

/**
 * One episode of a season, with the user's watch dates. stillUrl is the episode's image.
 */
data class Episode(
    val tmdbEpisodeId: Int,
    val tmdbSeasonId: Int,
    val tmdbTvShowId: Int,
    val showName: String = "",
    val languageData: String? = null,
    val airDate: String?,
    val stillUrl: String?,
    val episodeNumber: Int,
    val seasonNumber: Int,
    val name: String,
    val description: String,
    val runtime: Int,
    val voteCount: Int? = null,
    val voteAverage: Double? = null,
    val hasDisapear: Boolean = false,
    val listProviders: List<Provider> = emptyList(),
    val listGenres: List<Genre> = emptyList(),
    val listPeoples: List<PeopleMedia> = emptyList(),
    val watchDates: List<WatchDate> = emptyList(),
    val lastActualisationDate: Long? = null,
    val listMedia: List<Media> = emptyList(),
) {
    fun hasWatchDates(): Boolean = watchDates.isNotEmpty()

    // Days from today to the air date: negative once aired, null when the date is missing or unreadable.
    fun daysUntilAirDate(): Int? = airDate?.let {
        runCatching { ChronoUnit.DAYS.between(LocalDate.now(), LocalDate.parse(it)).toInt() }.getOrNull()
    }

    // The air day itself counts as aired.
    fun hasAired(): Boolean = daysUntilAirDate()?.let { it <= 0 } ?: false

    // Airs on the current local day (the release workers notify these).
    fun airsToday(): Boolean = daysUntilAirDate() == 0
}
