package movies.home

import app.crash.CrashReporter

import movie.usecase.MovieRecommendationsDbUseCase

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart

// Keeps the number of movies to watch in the view model's state up to date.
fun movieHomeLoader(
    repository: MovieRecommendationsDbUseCase,
    viewModel: MovieHomeViewModel
): suspend CoroutineScope.() -> Unit = {
    // Loading count
    repository.source.observeToWatchCount()
        .flowOn(Dispatchers.IO)
        .onStart {
            // Reset the count until the first value arrives
            viewModel.setState { copy(totalToWatch = 0) }
        }
        .catch { error ->
            // Handle Error
            CrashReporter.getInstance().recordException(error)
            // After an upstream failure the flow completes, so the count stays 0 with no retry.
            // Exceptions thrown inside collect are not caught here.
            viewModel.setState { copy(totalToWatch = 0) }
        }
        .collect { count ->
            viewModel.setState { copy(totalToWatch = count) }
        }
}
