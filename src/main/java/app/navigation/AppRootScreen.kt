/*
 * Builds the app's navigation root. It turns the callbacks and debug logs into a graph-building
 * lambda from AppNavGraph, then passes that lambda, the controller and uiState to AppScaffoldHost,
 * which uses uiState as the start route.
 */
package app.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController
import app.state.MediaType
import app.state.ScreenCallbacks

object AppRootScreen {

    @Composable fun show(
        modifier: Modifier,
        uiState: String,
        debugModeLogs: String,
        setAppContext: (MediaType) -> Unit,
        setWithNavigationElements: (Boolean) -> Unit,
        setAppSubContext: (ScreenCallbacks) -> Unit,
        navController: NavHostController,
        onEvent: (String) -> Unit
    ) {
        // Modifier and uiState are not keys, so a change to them reuses the same graph lambda. A
        // new lambda is built only when the controller, a callback or the logs change.
        val lambda = remember(
            navController,
            setWithNavigationElements,
            onEvent,
            setAppContext,
            setAppSubContext,
            debugModeLogs
        ) {
            AppNavGraph(navController, setWithNavigationElements, onEvent, setAppContext, setAppSubContext, debugModeLogs)
        }
        AppScaffoldHost.show(modifier, navController, uiState, lambda)
    }
}
