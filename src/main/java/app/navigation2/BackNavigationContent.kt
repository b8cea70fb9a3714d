package app.navigation2

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import app.follow.ui.FollowScreen
import app.show.state.WelcomeScreen

/**
 * Content of two full-screen routes without bars: kind 1 is the onboarding (welcome), which
 * leaves for the movies home and drops itself from the back stack; kind 0 is a company's titles.
 */
class BackNavigationContent(
    private val setWithNavigationElements: (Boolean) -> Unit,
    private val navController: NavHostController,
    private val kind: Int,
) {
    @Composable
    operator fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        setWithNavigationElements(false)
        if (kind == 1) {
            WelcomeScreen(navigateToApp = {
                navController.navigate("movies") { popUpTo("welcome") { inclusive = true } }
            })
        } else {
            FollowScreen(
                navigateToShow = { navController.navigate("tvshowdetails/$it") },
                navigateToMovie = { navController.navigate("moviedetails/$it") },
                navigateUp = { navController.navigateUp() },
            )
        }
    }
}
