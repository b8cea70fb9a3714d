/*
 * Collects the to-watch movies flow and maps each emission into the view model's UI state.
 */
package app.movies.towatch

import app.crash.CrashReporter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn

internal class GetMyMoviesJob(
    private val viewModel: MovieHomeToWatchVM
) {

    suspend operator fun invoke() {
        val useCase = viewModel.getMyMoviesToWatchUseCase
        // flowOn moves only the upstream use case flow to IO, and catch sits before collect, so it
        // handles only upstream failures and not ones thrown while updating state.
        useCase()
            .flowOn(Dispatchers.IO)
            .catch { exception ->
                CrashReporter.getInstance().recordException(exception)
                viewModel.clearState()
            }.collect { myMovies ->
                viewModel.updateState { viewModel.toUiState(myMovies) }
            }
    }
}
