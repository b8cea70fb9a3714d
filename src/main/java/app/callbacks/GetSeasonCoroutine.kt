/*
 * Streams season details for an id, with the upstream running on IO, and each value updates both
 * season and the screen state. An upstream failure goes to Z0_2.b().a and then sets the error
 * state.
 */
package app.callbacks

import H0.Z0_2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flowOn

suspend fun SeasonViewModel.GetSeasonCoroutine(id : Int) {
    getSeasonDetailsUseCase.invoke(id)
        .flowOn(Dispatchers.IO)
        .catch { e ->
            Z0_2.b().a(e)
            setErrorState()
        }
        .collectLatest { localSeason ->
            season = localSeason
            setState { copy(season = localSeason) }
        }
}
