/*
 * Shows ReviewsScreen with the navigation elements off. Its only callback pops the back stack.
 */
package app.navigation2

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import app.db.queries.ReviewsScreen

/** The TMDB reviews of a title (reviews/{tmdbId}/{elementName}), without bars. */
class ReviewsScreenContent(
    private val setWithNavigationElements: (Boolean) -> Unit,
    private val navController: NavHostController,
) {
    @Composable
    operator fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        // This is called in composition, so the bars stay hidden on each recomposition.
        setWithNavigationElements(false)
        // No id is passed from the entry here; the only link out of the screen is navigateUp.
        ReviewsScreen(navigateUp = { navController.navigateUp() })
    }
}
