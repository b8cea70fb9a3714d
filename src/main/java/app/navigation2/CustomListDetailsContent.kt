/*
 * Shows CustomListDetailsScreen with the navigation elements off. The screen gets two routes:
 * movies go to moviedetails/{id} and shows to tvshowdetails/{id}. A back press pops one entry with
 * navigateUp.
 */
package app.navigation2

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import app.customlist.CustomListDetailsScreen
import app.state.MediaType

/** A custom list or the favourites (customlistdetails?...), without bars. */
class CustomListDetailsContent(
    private val setWithNavigationElements: (Boolean) -> Unit,
    private val setAppContext: (MediaType) -> Unit,
    private val navController: NavHostController,
) {
    @Composable
    operator fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        // This is called in composition before the screen is drawn, so the bars are hidden again
        // on each recomposition.
        setWithNavigationElements(false)
        // The id each lambda receives is put into the route unchanged; for example, show 1399
        // pushes tvshowdetails/1399.
        CustomListDetailsScreen(
            navigateToMovie = { navController.navigate("moviedetails/$it") },
            navigateToTvShow = { navController.navigate("tvshowdetails/$it") },
            onBackPressed = { navController.navigateUp() },
        )
    }
}
