/*
 * Shows MovieHomeScreen with the navigation elements off. The screen gets three callbacks: movies
 * push moviedetails/{id}, shows push tvshowdetails/{id}, and up pops the back stack.
 */
package app.navigation2

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import app.movies.home.MovieHomeScreen

/** The user's own reviews (myreviews), without bars. */
class MyReviewsScreenContent(
    private val setWithNavigationElements: (Boolean) -> Unit,
    private val navController: NavHostController,
) {
    @Composable
    operator fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        // This is called during composition, so every recomposition hides the bars again.
        setWithNavigationElements(false)
        MovieHomeScreen(
            navigateToMovie = { navController.navigate("moviedetails/$it") },
            navigateToShow = { navController.navigate("tvshowdetails/$it") },
            navigateUp = { navController.navigateUp() },
        )
    }
}
