/*
 * Shows the watched-movies step. It collects the view model's state, launches MoviesWatchedEffect
 * when the step enters composition, and then shows a loading placeholder, an error view or a movie
 * grid. The placeholder stays until the effect has raised watchedFlag and the state is no longer
 * Loading.
 */
package app.presentation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import app.state.Result
import app.media.util.ComposeHelpers
import app.show.state.WelcomeViewModel
import app.tvshows.setup.LanguageProvider
import app.ui.components.showLabel
import app.ui.components.ErrorView
import app.ui.components.LoadingPlaceholderGrid
import app.ui.components.MovieGrid

@Composable
fun MoviesWatchedStep(
    modifier: Modifier = Modifier,
    vm: WelcomeViewModel
) {
    val state = vm.state.collectAsState()
    // Saved across recreation, so after a configuration change the grid can show without waiting
    // for the effect to run again.
    val watchedFlag = rememberSaveable { mutableStateOf(false) }

    // ✅ Déclenché AUTOMATIQUEMENT au démarrage du composable
    LaunchedEffect(Unit) {

        MoviesWatchedEffect(state, vm, watchedFlag)
    }

    Column (
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(ComposeHelpers.currentDimensions.spacingLarge)
    ){
        showLabel(
            modifier = Modifier.fillMaxWidth(),
            text = LanguageProvider.languageLocal.current.strings.moviesWatchedTitle,
            textAlign = TextAlign.Center
        )
        val value = state.value
        // Both conditions must hold; for example, a true flag with Loading, or a false flag with
        // Success, still shows the placeholder.
        if (watchedFlag.value && value !is Result.Loading) {
            when (value) {
                is Result.Error -> {
                    ErrorView(message = LanguageProvider.languageLocal.current.strings.errorMessage)
                }

                is Result.Success -> {
                    MovieGrid(modifier = Modifier.weight(1f)) {
                        val movies = value.data.popularMovies
                        // A Success with an empty popularMovies list gives a grid with zero items
                        // rather than the placeholder.
                        items(count = movies.size, itemContent = MovieItemsContent(movies, vm))
                    }
                }

                else -> {
                }
            }
        } else {
            // Twelve cells in three columns, each about two thirds as wide as it is tall.
            LoadingPlaceholderGrid(
                modifier = Modifier.weight(1f),
                itemCount = 12,
                columns = 3,
                aspectRatio = 0.666f
            )
        }

    }
}
