/*
 * Draws the top bar by passing the title, navigation controller, media type and callbacks to
 * topBar under its own parameter names.
 */
package app.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController as NavigatorGraph
import app.state.MediaType
import app.state.ScreenCallbacks

@Composable
fun BarContent(
    title: String,
    navState: NavigatorGraph,
    config: MediaType,
    callbacks: ScreenCallbacks
) {
    // bool is fixed to false on every call from here.
    topBar(
        screenDef = title,
        bool = false,
        chatState = navState,
        mainArgs = config,
        appState = callbacks
    )
}
