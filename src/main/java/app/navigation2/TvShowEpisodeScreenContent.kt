/*
 * Shows EpisodeScreen with the navigation elements off, the app context set to TV_SHOW and the
 * sub-context set to NONE. People, season and gallery each get a route, and up pops the stack. The
 * gallery route carries the episode id read from the back stack entry.
 */
package app.navigation2

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import app.media.screen.EpisodeScreen
import app.state.MediaType
import app.state.ScreenCallbacks

/** An episode (tvshowepisode/{tmdbEpisodeId}), without bars. */
class TvShowEpisodeScreenContent(
    private val setAppContext: (MediaType) -> Unit,
    private val setAppSubContext: (ScreenCallbacks) -> Unit,
    private val setWithNavigationElements: (Boolean) -> Unit,
    private val navController: NavHostController,
) {
    @Composable
    operator fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        // This runs before the context setters, all in composition, so each recomposition applies
        // the same state again.
        setWithNavigationElements(false)
        setAppContext(MediaType.TV_SHOW)
        setAppSubContext(ScreenCallbacks.NONE)
        // getInt gives 0 when the key is missing or holds another type, and null only when the
        // entry has no arguments.
        val episodeId = entry.arguments?.getInt("tmdbEpisodeId")
        // Episode 62085 makes the gallery push gallery?tmdbEpisodeId=62085. With no arguments it
        // pushes tmdbEpisodeId=null, which parses to null.
        EpisodeScreen(
            navigateToPeople = { navController.navigate("peopledetails/$it") },
            navigateToSeason = { navController.navigate("tvshowseason/$it") },
            navigateToGallery = { navController.navigate("gallery?tmdbEpisodeId=$episodeId") },
            navigateUp = { navController.navigateUp() },
        )
    }
}
