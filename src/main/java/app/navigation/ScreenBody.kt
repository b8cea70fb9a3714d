/*
 * Lays out the screen body by passing the title, icon, navigation controller and every callback
 * unchanged to TipsBar, adding only the content modifier.
 */
package app.navigation

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController as NavigatorGraph
import app.ui.modifiers.conditionnal
import app.state.MediaType
import app.state.ScreenCallbacks

/**
 * fillMaxWidth is applied first and kept in both cases; without the inset the content is laid out
 * with no Scaffold padding, so it is not pushed clear of the space the top and bottom bars take.
 */
@Composable
fun ScreenBody(
    paddingValues: PaddingValues,
    visible: Boolean,
    title: String,
    icon: String,
    onFabAction: (MediaType) -> Unit,
    onFabExpanded: (Boolean) -> Unit,
    onHighlightChange: (ScreenCallbacks) -> Unit,
    navState: NavigatorGraph,
    onShortSlugCapture: (String) -> Unit,
) {
    // The Scaffold padding is only applied while the bars are visible.
    TipsBar(
        contentModifier = Modifier
            .fillMaxWidth()
            .conditionnal(visible) { PaddingModifier(paddingValues) },
        title = title,
        icon = icon,
        onFabAction = onFabAction,
        onFabExpanded = onFabExpanded,
        onHighlightChange = onHighlightChange,
        navState = navState,
        onShortSlugCapture = onShortSlugCapture
    )
}
