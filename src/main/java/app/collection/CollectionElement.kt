/*
 * Holds one entry's display data and derives two facts from its releaseDate string: whether that
 * date has been reached, and a localized long-form rendering. Both parse the string as an ISO date
 * and treat null, empty or unparsable values as absent.
 */
package app.collection

import app.prefs.DateFormatStyle

import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale

data class CollectionElement(
    @JvmField
    val tmdbId: Int,
    @JvmField
    val name: String,
    val mediaType: String,
    @JvmField
    val isFollow: Boolean,
    @JvmField
    val isWatched: Boolean,
    @JvmField
    val watchDate: Long?,
    val releaseDate: String?,
    val originalName: String?,
    @JvmField
    val overview: String?,
    val posterUrl: String?,
    @JvmField
    val backdropUrl: String?,
    @JvmField
    val voteAverage: Double?,
    @JvmField
    val voteCount: Int?,
) {
    /**
     * Compares against the device's current date, so a release dated today counts as released;
     * "2020-05-01" is true from that day on, while null, "" or "May 1" give false.
     */
    fun isReleased(): Boolean {
        val today = LocalDate.now()
        val releaseLocalDate = releaseDate
            ?.takeIf { it.isNotEmpty() }
            ?.let {
                try {
                    LocalDate.parse(it)
                } catch (e: Exception) {
                    null
                }
            }

        return releaseLocalDate != null && (
            releaseLocalDate.isBefore(today) || releaseLocalDate.isEqual(today)
            )
    }

    companion object {
        @JvmStatic
        fun formatReleaseDate(element: CollectionElement, locale: Locale): String? {
            val pattern = DateFormatStyle.NORMAL
            val releaseDate = element.releaseDate
            if (releaseDate.isNullOrEmpty()) return null

            return try {
                // A full month name in the given locale, e.g. "2020-05-01" in English becomes "01
                // May 2020".
                LocalDate.parse(releaseDate)
                    .format(DateTimeFormatter.ofPattern("dd MMMM yyyy", locale))
            } catch (e: Exception) {
                null
            }
        }
    }
}
