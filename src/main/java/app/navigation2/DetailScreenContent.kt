/*
 * Shows CalendarScreen with the navigation elements on. Before the screen is drawn, it sets the
 * title from the local language's calendar string, the app context to CALENDAR and the sub-context
 * to NONE. A picked movie pushes moviedetails/{id} and a picked episode pushes tvshowepisode/{id}.
 */
package app.navigation2

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import app.calendar.CalendarScreen
import app.state.MediaType
import app.state.ScreenCallbacks
import app.tvshows.setup.LanguageProvider

/** The calendar, with both bars and the calendar action selected. */
class DetailScreenContent(
    private val setWithNavigationElements: (Boolean) -> Unit,
    private val setTitle: (String) -> Unit,
    private val setAppContext: (MediaType) -> Unit,
    private val setAppSubContext: (ScreenCallbacks) -> Unit,
    private val navController: NavHostController,
    private val kind: Int,
) {
    @Composable
    operator fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        // All four setters run in composition, ahead of CalendarScreen, so the host's bar state is
        // restored every time this destination recomposes.
        setWithNavigationElements(true)
        setTitle(LanguageProvider.getLocalLanguage().title.calendar)
        setAppContext(MediaType.CALENDAR)
        setAppSubContext(ScreenCallbacks.NONE)
        CalendarScreen(
            navigateToMovie = { navController.navigate("moviedetails/$it") },
            navigateToEpisode = { navController.navigate("tvshowepisode/$it") },
        )
    }
}
