/*
 * Cancels any running seasonJob, then deletes the current season by id, or returns null if none.
 */
package app.callbacks

import kotlinx.coroutines.CancellationException

suspend fun SeasonViewModel.DeleteSeasonCoroutine() : Unit? {
    seasonJob?.cancel(null as CancellationException?)
    return season?.let { s ->
        deleteSeasonUseCase.delete(s.tmdbSeasonId)
    }
}
