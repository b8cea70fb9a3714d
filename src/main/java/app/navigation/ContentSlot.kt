package app.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController as NavigatorGraph
import app.state.MediaType

/**
 * Renders the navigation bar shown in the bottom bar slot.
 *
 * @param config MediaType — media type shown by the navigation bar.
 * @param navState NavigatorGraph — navigation state required by the bar.
 */
@Composable
fun ContentSlot(
    config: MediaType,
    navState: NavigatorGraph
) {
    // The first argument is always null here; config and navState are forwarded unchanged.
    bottomBar(appContext = config, navGraph = navState)
}
