/*
 * Reads the state once when the step starts: a Success with popular movies is used as is, and
 * anything else (loading, error, empty list) first sends RefreshFeatures.
 */
package app.presentation

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.state.Result
import app.show.state.RefreshFeatures
import app.show.state.WelcomeViewModel
import app.show.state.WelcomeViewState

suspend fun MoviesWatchedEffect(
    state: State<Result<WelcomeViewState>>,
    viewModel: WelcomeViewModel,
    watchedFlag: MutableState<Boolean>) {
        val value = state.value
        if (value is Result.Success && value.data.popularMovies.isNotEmpty()) {
            watchedFlag.value = true
        } else {
            viewModel.onAction(RefreshFeatures)
            // Raised in both branches so the host can leave its placeholder.
            watchedFlag.value = true
    }

}
