package app.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController as NavigatorGraph
import app.state.MediaType

/**
 * Bottom navigation bar slot.
 *
 * Renders the [ContentSlot] inside an `AnimatedPanel` pinned to the bottom of the layout.
 *
 * @param visible  whether the bottom bar should be visible.
 * @param config   media type shown by the navigation bar.
 * @param navState navigation state used by the navigation bar.
 */
@Composable
fun BottomBarSlot(
    visible: Boolean,
    config: MediaType,
    navState: NavigatorGraph
) {
    // Mirrors TopBarSlot, with NavigatorRef.Bottom for both position and barType. AppScreenContent
    // gives both bars the same visible flag.
    AnimatedPanel(
        visible = visible,
        position = NavigatorRef.Bottom,
        barType = NavigatorRef.Bottom
    ) {
        ContentSlot(config, navState)
    }
}
