/*
 * Refreshes the loaded season through the repository, and returns null when no season is set.
 */
package app.callbacks

import app.show.Season

suspend fun SeasonViewModel.ActualiseSeasonCoroutine() : Unit? {
    val localSeason : Season? = season

    return localSeason?.let { s ->
        actualiseSeasonUseCase.repository.refreshSeason(s.tmdbShowId, s.seasonNumber, s.tmdbSeasonId)
    }
}
