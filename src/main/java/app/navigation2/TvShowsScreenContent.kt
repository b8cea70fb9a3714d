/*
 * Shows TvShowHomeScreen with the navigation elements on. It sets the title to the local
 * language's tvShow string, the app context to TV_SHOW and the sub-context to NONE. Shows, seasons
 * and episodes each push their details route with the received id, and search pushes the fixed
 * search route.
 */
package app.navigation2

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import app.state.MediaType
import app.state.ScreenCallbacks
import app.tvshow.home.TvShowHomeScreen
import app.tvshows.setup.LanguageProvider

/** The TV shows home (resume and my-shows tabs), with both bars and "TV shows" selected. */
class TvShowsScreenContent(
    private val setTitle: (String) -> Unit,
    private val setAppContext: (MediaType) -> Unit,
    private val setAppSubContext: (ScreenCallbacks) -> Unit,
    private val setWithNavigationElements: (Boolean) -> Unit,
    private val navController: NavHostController,
) {
    @Composable
    operator fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        // The bars are turned on first, then the title and contexts are set, all in composition,
        // so they are applied again on every recomposition.
        setWithNavigationElements(true)
        setTitle(LanguageProvider.getLocalLanguage().title.tvShow)
        setAppContext(MediaType.TV_SHOW)
        setAppSubContext(ScreenCallbacks.NONE)
        // Each lambda builds its route from the id it receives; for example, season 5 pushes
        // tvshowseason/5.
        TvShowHomeScreen(
            navigateToShow = { navController.navigate("tvshowdetails/$it") },
            navigateToSeason = { navController.navigate("tvshowseason/$it") },
            navigateToEpisode = { navController.navigate("tvshowepisode/$it") },
            navigateToSearch = { navController.navigate("search") },
        )
    }
}
