/*
 * Shows SeasonScreen with the navigation elements off, the app context set to TV_SHOW and the
 * sub-context set to NONE. The screen gets five callbacks: show, episode, people, gallery and up.
 * Only the gallery route takes its id from this entry; the others use the id the screen hands
 * back.
 */
package app.navigation2

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import app.callbacks.SeasonScreen
import app.state.MediaType
import app.state.ScreenCallbacks

/** A season of a show (tvshowseason/{tmdbSeasonId}), without bars. */
class TvShowSeasonScreenContent(
    private val setWithNavigationElements: (Boolean) -> Unit,
    private val setAppContext: (MediaType) -> Unit,
    private val setAppSubContext: (ScreenCallbacks) -> Unit,
    private val navController: NavHostController,
) {
    @Composable
    operator fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        // These are called in composition, before SeasonScreen, so returning to the season hides
        // the bars again.
        setWithNavigationElements(false)
        setAppContext(MediaType.TV_SHOW)
        setAppSubContext(ScreenCallbacks.NONE)
        // The value is 0 if the key is absent or not an Int, and null only when the entry has no
        // arguments.
        val seasonId = entry.arguments?.getInt("tmdbSeasonId")
        // The gallery lambda captures seasonId; season 3624 pushes gallery?tmdbSeasonId=3624. The
        // other routes append the id the screen passes, as in tvshowepisode/{id}.
        SeasonScreen(
            navigateToShow = { navController.navigate("tvshowdetails/$it") },
            navigateToEpisode = { navController.navigate("tvshowepisode/$it") },
            navigateToPeople = { navController.navigate("peopledetails/$it") },
            navigateToGallery = { navController.navigate("gallery?tmdbSeasonId=$seasonId") },
            navigateUp = { navController.navigateUp() },
        )
    }
}
