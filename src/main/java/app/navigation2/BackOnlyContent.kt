/*
 * Draws the genre discovery route: the bars are switched off on every composition, then
 * DiscoverScreen is shown, with element clicks routed through DetailsNavigation and back popping
 * the controller.
 */
package app.navigation2

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import app.movie.data.DiscoverScreen

/** The titles of a genre (discovery/{genreId}/{genreName}), without bars. */
class BackOnlyContent(
    private val setWithNavigationElements: (Boolean) -> Unit,
    private val navController: NavHostController,
) {
    @Composable
    operator fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        // Runs before the screen is drawn, on each recomposition.
        setWithNavigationElements(false)
        DiscoverScreen(
            navigateToElement = { DetailsNavigation(navController, 0).invoke(it) },
            navigateUp = { navController.navigateUp() },
        )
    }
}
