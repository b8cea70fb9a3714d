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

/* The names the start chain's callers use for the composables and types of this package. */

/** The app screen's state as the scaffold reads it. */
typealias ScreenStateCopy = AppScreenViewState

/** Where the bars slide from: the top bar in from the left, the bottom bar from the right. */
enum class NavigatorRef { Top, Bottom }

/** The media type and order the user picked; handled as InitStateEffect does. */
data class MediaFilterChanged(val mediaType: MediaType, val sortOption: ScreenCallbacks) : BaseActions

@Composable
fun LanguageProvider(isDarkMode: Boolean, languageCode: String, content: @Composable () -> Unit) =
    LanguageProvider.LanguageContent(isDarkMode, languageCode, content)

@Composable
fun topBar(screenDef: String, bool: Boolean, chatState: NavHostController, mainArgs: MediaType, appState: ScreenCallbacks) =
    topBar(title = screenDef, showNavigation = bool, navController = chatState, appContext = mainArgs, appSubContext = appState)
