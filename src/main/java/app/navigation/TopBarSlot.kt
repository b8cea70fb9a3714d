/*
 * Places BarContent inside an AnimatedPanel at the top, so the top bar appears or hides as visible
 * changes.
 */
package app.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController as NavigatorGraph
import app.state.MediaType
import app.state.ScreenCallbacks

@Composable
fun TopBarSlot(visible: Boolean, title: String, navState: NavigatorGraph, config: MediaType, callbacks: ScreenCallbacks) {
    // position and barType are both Top, as BottomBarSlot uses Bottom for both.
    AnimatedPanel(
        visible = visible,
        position = NavigatorRef.Top,
        barType = NavigatorRef.Top
    ) {
        BarContent(title, navState, config, callbacks)
    }
}
