/*
 * Holds a person's profile, follow state, social ids, credits and known-for lists as an immutable
 * value; changes are made by copying, and freshness is judged from the last update timestamp in
 * the device's time zone.
 */
package app.media2

import app.data3.Media
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId

data class People(
    val tmdbPeopleId: Int,
    val languageData: String? = null,
    val name: String,
    val follow: Boolean = false,
    val followDate: Long? = null,
    val biography: String? = null,
    val birthday: String? = null,
    val deathday: String? = null,
    val posterUrl: String?,
    val gender: Int? = null,
    val facebookId: String? = null,
    val instagramId: String? = null,
    val xId: String? = null,
    val tiktokId: String? = null,
    val youtubeId: String? = null,
    val hasDisapear: Boolean = false,
    val alreadyWarnDeath: Boolean = false,
    val listMedia: List<Media> = emptyList(),
    val knowForMovies: List<KnowForMedia> = emptyList(),
    val knowForTvShows: List<KnowForMedia> = emptyList(),
    val lastActualisationDate: Long? = null
) {
    /**
     * Converts the epoch-millisecond timestamp to a local date in the system zone and compares it
     * with today's date; a null timestamp gives false.
     */
    val isActualisedToday: Boolean
        get() = lastActualisationDate?.let {
            val currentDate = Instant.ofEpochMilli(it)
                .atZone(ZoneId.systemDefault())
                .toLocalDate()
            currentDate.isEqual(LocalDate.now())
        } ?: false

    val hasDisappeared: Boolean get() = hasDisapear

    fun withFollow(follow: Boolean): People = copy(follow = follow)

    companion object {
        // Same as the instance withFollow, for callers that pass the People as an argument.
        fun withFollow(people: People, follow: Boolean): People = people.withFollow(follow)
    }
}
