package app.navigation

import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavHostController as NavigatorGraph
import app.media.util.ComposeHelpers
import app.common.BaseActions
import app.state.MediaType
import app.state.Result
import app.state.ScreenCallbacks

/**
 * Top-level composable for the full app screen layout.
 *
 * Builds a Scaffold with the animated top and bottom bars, the snackbar host
 * and the screen body.
 *
 * @param contentState loaded screen state.
 * @param host view model that receives the screen actions.
 * @param visible whether the top and bottom bars are visible.
 * @param topBarTitle title shown in the top bar.
 * @param navState navigation state used by the top/bottom bars and body.
 * @param config media type shown by the bars.
 * @param screenCallbacks callbacks passed to the top bar.
 * @param snackbarHostState state used by the snackbar host.
 * @param title title passed to the screen body.
 * @param icon icon passed to the screen body.
 * @param onFabAction callback invoked with the selected [MediaType].
 * @param onFabExpanded callback invoked when the expanded state changes.
 * @param onHighlightChange callback invoked with the new [ScreenCallbacks].
 * @param onShortSlugCapture callback invoked with a short slug from the body.
 */
@Composable
fun AppScreenContent(
    contentState: Result.Success<*>,
    host: AppScreenViewModel,
    visible: Boolean,
    topBarTitle: String,
    navState: NavigatorGraph,
    config: MediaType,
    screenCallbacks: ScreenCallbacks,
    snackbarHostState: SnackbarHostState,
    title: String,
    icon: String,
    onFabAction: (MediaType) -> Unit,
    onFabExpanded: (Boolean) -> Unit,
    onHighlightChange: (ScreenCallbacks) -> Unit,
    onShortSlugCapture: (String) -> Unit
) {
    // Throws ClassCastException if data holds another type; ItemCountEffect makes the same cast.
    val state = contentState.data as ScreenStateCopy
    // Keyed on host, so ScreenStateHandler gets the same lambda across recompositions; a new host
    // gives a new lambda.
    val onNav = remember(host) {
        { axn: BaseActions -> host.handleAction(axn) }
    }
    // Called on every composition with the current state, before the Scaffold is built.
    ScreenStateHandler(state, onNav)

    // Read at composition; the background fills the Scaffold container behind the bars and body.
    val palette = ComposeHelpers.currentColorPalette()
    val backgroundColor = palette.background

    // Both bars get the same visible flag, and ScreenBody drops the Scaffold padding when it is
    // false; keep the two in step.
    Scaffold(
        topBar = { TopBarSlot(visible, topBarTitle, navState, config, screenCallbacks) },
        bottomBar = { BottomBarSlot(visible, config, navState) },
        snackbarHost = { SnackbarHostSlot(snackbarHostState) },
        containerColor = backgroundColor
    ) { paddingValues ->
        ScreenBody(
            paddingValues = paddingValues,
            visible = visible,
            title = title,
            icon = icon,
            onFabAction = onFabAction,
            onFabExpanded = onFabExpanded,
            onHighlightChange = onHighlightChange,
            navState = navState,
            onShortSlugCapture = onShortSlugCapture,
        )
    }
}
