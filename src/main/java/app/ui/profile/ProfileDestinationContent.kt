/*
 * Composable body for the profile navigation destination. It calls onDismissed(false) and
 * onProfileSelected(PROFILE), then shows MenuRoute, whose eight actions each navigate through the
 * NavController to a fixed route.
 */
package app.ui.profile

import app.state.MediaType
import app.menu.MenuRoute
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController

class ProfileDestinationContent(
    val onDismissed: (Boolean) -> Unit,
    val onProfileSelected: (MediaType) -> Unit,
    val navController: NavController,
) {
    @Composable
    operator fun invoke(scope: AnimatedContentScope, backStackEntry: NavBackStackEntry) {
        // These two callbacks run on every composition of this destination, not once per visit.
        onDismissed(false)
        onProfileSelected(MediaType.PROFILE)
        // Because remember is keyed on navController, these lambdas are rebuilt only when the
        // controller instance changes.
        val onNavigate = remember<(String) -> Unit>(navController) {
            { route -> navController.navigate(route) }
        }
        val onPopUpTo = remember<(String) -> Unit>(navController) {
            { route -> navController.popBackStack(route, inclusive = false) }
        }
        val onBack = remember<() -> Unit>(navController) {
            { navController.popBackStack() }
        }
        // The arguments are positional, so their order must match MenuRoute's parameters. The two
        // stats routes differ only in isMovie.
        MenuRoute(
            { onNavigate("customlistdetails?forFavorites=true") }, { onNavigate("faq") },
            { onNavigate("assistance") }, { onNavigate("stats?isMovie=true") }, { onNavigate("stats?isMovie=false") },
            { onNavigate("customlisthome") }, { onNavigate("myreviews") }, { onNavigate("releasenote?fromProfile=true") }
        )
    }
}
