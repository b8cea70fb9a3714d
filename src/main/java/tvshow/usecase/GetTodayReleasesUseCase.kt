/*
 * Lists the seasons released today. The current local date, formatted as year-month-day, is the
 * key passed to findByKey, and each row returned is copied into a ShowWithReleasedSeason with the
 * show name, images, season id and season number.
 */
package tvshow.usecase

import app.api.ReviewDataSource
import app.prefs.DateFormatStyle
import app.show.ShowWithReleasedSeason
import java.time.LocalDate
import java.time.format.DateTimeFormatter

class GetTodayReleasesUseCase(private val dbTVShowRepository: ReviewDataSource) {

    suspend fun getTodayReleases(): List<ShowWithReleasedSeason> {
        val style = DateFormatStyle.NORMAL
        val todayString = LocalDate.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd"))
        return dbTVShowRepository.findByKey(todayString).map { rs ->
            ShowWithReleasedSeason(rs.showName, rs.showBackdropUrl,
            rs.showPosterUrl, rs.tmdbSeasonId, rs.seasonNumber)
        }
    }
}
