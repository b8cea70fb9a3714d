/*
 * Renders the movie home list as a navigation destination. Each call sets host state with the
 * favorite flag on, the localized movie title, the movie media type and no provider callbacks.
 * Movie clicks go through a fresh DetailsNavigation, and search opens the "search" route.
 */
package ui.detail

import androidx.navigation.NavController
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import app.state.MediaType
import app.state.ScreenCallbacks
import app.navigation2.DetailsNavigation
import app.tvshows.setup.LanguageProvider
import movies.home.movieHomeScreen

class MovieListDestination(
    private val onFavoriteChanged: (Boolean) -> Unit,
    private val onTitleChanged: (String) -> Unit,
    private val onMediaTypeChanged: (MediaType) -> Unit,
    private val onProviderChanged: (ScreenCallbacks) -> Unit,
    private val viewModel: NavController
) {
    @Composable
    operator fun invoke(animatedContentScope: AnimatedContentScope, backStackEntry: NavBackStackEntry) {
        onFavoriteChanged(true)
        onTitleChanged(LanguageProvider.getLocalLanguage().title.movie)
        onMediaTypeChanged(MediaType.MOVIE)
        onProviderChanged(ScreenCallbacks.NONE)
        // The popUpTo block removes any existing "search" entry, itself included, before
        // navigating. Opening search repeatedly therefore leaves one search entry on the back
        // stack.
        movieHomeScreen(
            navigateToMovie = { DetailsNavigation(viewModel, 1).invoke(it) },
            navigateToSearch = { viewModel.navigate("search") { popUpTo("search") { inclusive = true } } }
        )
    }
}
