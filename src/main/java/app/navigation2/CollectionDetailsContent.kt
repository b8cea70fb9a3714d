/*
 * Shows CollectionScreen for the collection destination. It first turns the navigation elements
 * off, then hands the screen two callbacks: one pushes moviedetails/{id} for a picked movie, and
 * one pops the back stack.
 */
package app.navigation2

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import app.state2.CollectionScreen

/** A movie collection (collectionsdetails/{collectionId}), without bars. */
class CollectionDetailsContent(
    private val setWithNavigationElements: (Boolean) -> Unit,
    private val navController: NavHostController,
) {
    /**
     * The operator invoke lets the host call an instance like a function, as content(scope,
     * entry).
     */
    @Composable
    operator fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        // This runs directly in composition, not in an effect, so it runs again on every
        // recomposition of this destination.
        setWithNavigationElements(false)
        CollectionScreen(
            navigateToMovie = { navController.navigate("moviedetails/$it") },
            navigateUp = { navController.navigateUp() },
        )
    }
}
