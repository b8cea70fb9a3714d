package tvshow.usecase

import app.show.Season
import app.tvshow.service.SeasonService

/**
 * Keeps the season service private to this class.
 */
class SeasonsUseCase(
   private val seasonService: SeasonService
) {
    // The user asked for a refresh: the season is fetched again whatever its age.
    suspend fun execute(season: Season) =
        seasonService.actualiseSeason(season.tmdbShowId, season.seasonNumber, season.tmdbSeasonId, force = true)
}
