/*
 * Shows FenlaRoScreen with the navigation elements on. Before drawing, it sets the title to the
 * local language's people string, the app context to PEOPLE and the sub-context to NONE. A picked
 * person pushes peopledetails/{id}, and search pushes the fixed search route.
 */
package app.navigation2

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import app.state.MediaType
import app.state.ScreenCallbacks
import app.tvshows.setup.LanguageProvider
import fenlaro.FenlaRoScreen

/** The people home (followed people), with both bars and "People" selected. */
class PeopleScreenContent(
    private val setWithNavigationElements: (Boolean) -> Unit,
    private val setTitle: (String) -> Unit,
    private val setAppContext: (MediaType) -> Unit,
    private val setAppSubContext: (ScreenCallbacks) -> Unit,
    private val navController: NavHostController,
) {
    @Composable
    operator fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        // The setters run in composition before the screen is drawn, so coming back to this
        // destination puts the bars, title and context back.
        setWithNavigationElements(true)
        setTitle(LanguageProvider.getLocalLanguage().title.people)
        setAppContext(MediaType.PEOPLE)
        setAppSubContext(ScreenCallbacks.NONE)
        // FenlaRoScreen only receives lambdas, so this destination itself never reads the back
        // stack entry.
        FenlaRoScreen(
            navigateToPeople = { navController.navigate("peopledetails/$it") },
            navigateToSearch = { navController.navigate("search") },
        )
    }
}
