package ui.detail

import app.data2.r_2
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import app.state.MediaType
import app.state.ScreenCallbacks
import app.navigation2.DetailsNavigation
import app.callbacks.ToggleResetAction
import app.tvshows.setup.LanguageProvider
import movies.home.movieHomeScreen

class MovieListDestination(
    private val onFavoriteChanged: (Boolean) -> Unit,
    private val onTitleChanged: (String) -> Unit,
    private val onMediaTypeChanged: (MediaType) -> Unit,
    private val onProviderChanged: (ScreenCallbacks) -> Unit,
    private val viewModel: r_2
) {
    /**
     * Runs on each composition, so the callbacks below fire on every recomposition. This screen
     * sets favourite on, the movie title from LanguageProvider, and the movie media type.
     */
    @Composable
    operator fun invoke(animatedContentScope: AnimatedContentScope, backStackEntry: NavBackStackEntry) {
        onFavoriteChanged(true)
        onTitleChanged(LanguageProvider().titles.movie)
        onMediaTypeChanged(MediaType.MOVIE)
        onProviderChanged(ScreenCallbacks.NONE)
        movieHomeScreen(
            navController = DetailsNavigation(viewModel, 1),
            onReset = ToggleResetAction(2, viewModel)
        )
    }
}
