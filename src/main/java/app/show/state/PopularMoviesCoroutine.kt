/*
 * Resets state, then collects popular movies fetched on the IO dispatcher into state; a failure
 * goes to Z0_2.b().a and clears state.
 */
package app.show.state

import H0.Z0_2
import app.search.StateMapper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn

suspend fun WelcomeViewModel.popularMoviesCoroutine() {
    resetState()
    getPopularMoviesUseCase().flowOn(Dispatchers.IO).catch {
        Z0_2.b().a(it)
        clearState()
    }.collect {
        // An empty list clears state, and updateState still runs afterwards with that empty list.
        if (it.isEmpty()) clearState()
        updateState(StateMapper(popularMovies = it))
    }
}
