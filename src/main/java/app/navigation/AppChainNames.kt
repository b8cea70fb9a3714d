/*
 * Keeps the call signatures the start chain uses for the app screen's composables, each one
 * forwarding to the implementation with its arguments renamed or converted. The only logic is
 * turning a NavigatorRef into a SlideDirection for AnimatedPanel.
 */
package app.navigation

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController
import app.common.BaseActions
import app.state.MediaType
import app.state.Result
import app.state.ScreenCallbacks
import app.tvshows.setup.LanguageProvider

/* The names the start chain's callers use for the composables that draw the app screen. */

@Composable
fun AnimatedPanel(visible: Boolean, position: NavigatorRef, barType: NavigatorRef, content: @Composable () -> Unit) {
    // Top maps to LEFT, and every other value, here Bottom, maps to RIGHT.
    fun NavigatorRef.direction() = if (this == NavigatorRef.Top) SlideDirection.LEFT else SlideDirection.RIGHT
    // Calls the SlideDirection overload, picked by argument types, so this call does not recurse.
    AnimatedPanel(visible, position.direction(), barType.direction(), content)
}

@Composable
fun ScreenStateHandler(state: AppScreenViewState, onEvent: (BaseActions) -> Unit) {
    // Draws the navigation bar and then the feedback dialog host from the same state and event
    // handler.
    NavigationBar(state, onEvent)
    FeedbackDialogHost(state, onEvent)
}

/**
 * Forwards to AppRootScreen.show unchanged.
 */
@Composable
fun TipsBar(
    contentModifier: Modifier,
    title: String,
    icon: String,
    onFabAction: (MediaType) -> Unit,
    onFabExpanded: (Boolean) -> Unit,
    onHighlightChange: (ScreenCallbacks) -> Unit,
    navState: NavHostController,
    onShortSlugCapture: (String) -> Unit,
) = AppRootScreen.show(contentModifier, title, icon, onFabAction, onFabExpanded, onHighlightChange, navState, onShortSlugCapture)

/**
 * Passes every argument to AppScreenContent unchanged, in the same order.
 */
@Composable
fun AppScaffold(
    contentState: Result.Success<*>,
    host: AppScreenViewModel,
    visible: Boolean,
    topBarTitle: String,
    navState: NavHostController,
    config: MediaType,
    screenCallbacks: ScreenCallbacks,
    snackbarHostState: SnackbarHostState,
    title: String,
    icon: String,
    onFabAction: (MediaType) -> Unit,
    onFabExpanded: (Boolean) -> Unit,
    onHighlightChange: (ScreenCallbacks) -> Unit,
    onShortSlugCapture: (String) -> Unit,
) = AppScreenContent(
    contentState, host, visible, topBarTitle, navState, config, screenCallbacks, snackbarHostState, title, icon,
    onFabAction, onFabExpanded, onHighlightChange, onShortSlugCapture,
)
