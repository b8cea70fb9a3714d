/*
 * Holds one movie or TV show credited to a person; its release state comes from the status first,
 * then from the parsed release date.
 */
package app.media2

import app.status.ShowStatus
import java.time.LocalDate

data class KnowForMedia(
    val tmdbId: Int,
    val name: String,
    val description: String,
    val status: ShowStatus = ShowStatus.UNKNOW,
    val posterUrl: String?,
    val backdropUrl: String?,
    val releaseDate: String?,
    val countryRelease: String? = null,
    val inProduction: Boolean = true,
    val follow: Boolean = false,
    val voteAverage: Double? = null,
    val isCrew: Boolean = false,
    val isCast: Boolean = false,
    val character: String? = null,
    val order: Int = 0,
) {
    /**
     * True for RELEASED or RETURN_SHOW; otherwise an ISO date such as 2020-05-01 counts when on or
     * before today, while a missing or unparsable date gives false.
     */
    val isReleased: Boolean
        get() = if (status in listOf(ShowStatus.RELEASED, ShowStatus.RETURN_SHOW)) true
        else releaseDate?.let {
            val parsed = try {
                LocalDate.parse(it)
            } catch (e: Exception) {
                null
            }
            val today = LocalDate.now()
            parsed?.let { it.isBefore(today) || it.isEqual(today) }
        } ?: false
}
