/*
 * Shows PeopleDetailsScreen with the navigation elements off, the app context set to PEOPLE and
 * the sub-context set to NONE. Movies, shows and the gallery each get a route, and up pops the
 * stack. The gallery route reuses the person id read from the back stack entry.
 */
package app.navigation2

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import app.state.MediaType
import app.state.ScreenCallbacks
import peopledetails.PeopleDetailsScreen

/** A person (peopledetails/{tmdbPeopleId}), without bars. */
class PeopleDetailsScreenContent(
    private val setWithNavigationElements: (Boolean) -> Unit,
    private val setTitle: (String) -> Unit,
    private val setAppContext: (MediaType) -> Unit,
    private val setAppSubContext: (ScreenCallbacks) -> Unit,
    private val navController: NavHostController,
) {
    @Composable
    operator fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        setWithNavigationElements(false)
        setAppContext(MediaType.PEOPLE)
        setAppSubContext(ScreenCallbacks.NONE)
        // Bundle.getInt gives 0 when the key is absent or not an Int. The value is null only when
        // the entry has no arguments at all.
        val peopleId = entry.arguments?.getInt("tmdbPeopleId")
        // The gallery lambda captures peopleId from this composition. With no arguments it pushes
        // gallery?tmdbPeopleId=null, which the gallery's toIntOrNull turns into null; with id 287
        // it pushes gallery?tmdbPeopleId=287.
        PeopleDetailsScreen(
            navigateToMovie = { navController.navigate("moviedetails/$it") },
            navigateToShow = { navController.navigate("tvshowdetails/$it") },
            navigateToGallery = { navController.navigate("gallery?tmdbPeopleId=$peopleId") },
            navigateUp = { navController.navigateUp() },
        )
    }
}
