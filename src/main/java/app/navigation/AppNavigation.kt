/*
 * Builds the top-level Compose UI around AppScreenViewModel. AppRoot collects the view model's
 * state and effects and shows a loading indicator until a Success result arrives. It then applies
 * the stored theme and language and passes the local search, filter, sort and bottom bar state,
 * with their setters, to AppScaffold. NavigationBar can open the release notes dialog, and
 * AnimatedPanel slides content in or out horizontally.
 */
package app.navigation

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.compose.rememberNavController
import app.common.BaseActions
import app.ui.components.LoadingIndicator
import app.release.text.MovieFilter
import app.state.AppDefaults
import app.state.Result
import app.tvshows.setup.LanguageProvider

@Composable
fun AppRoot(title: String, subtitle: String, setTheme: (MovieFilter) -> Unit) {
    val navController = rememberNavController()
    val snackbarHostState = remember { SnackbarHostState() }
    val viewModel: AppScreenViewModel = hiltViewModel()
    val state by viewModel.uiState.collectAsState()
    // These are held with remember, not rememberSaveable, so they return to their defaults when
    // the activity is recreated.
    val (searchQuery, setSearchQuery) = remember { mutableStateOf("") }
    val (selectedMediaType, setSelectedMediaType) = remember { mutableStateOf(AppDefaults.mediaType) }
    val (sortOption, setSortOption) = remember { mutableStateOf(AppDefaults.sortOrder) }
    val (isBottomBarVisible, setBottomBarVisible) = remember { mutableStateOf(true) }

    LaunchedEffect(Unit) {
        // Collects effects for as long as AppRoot stays composed and ignores any effect other than
        // SendSnackbarStatus; showSnackbar suspends until dismissal, so later messages wait.
        viewModel.effects.collect { effect ->
            if (effect is ScreenEvent.SendSnackbarStatus) {
                snackbarHostState.showSnackbar(effect.message)
            }
        }
    }

    // Keyed on the media type only: it fires on first composition and on each media type change,
    // and sends the sort order current at that moment.
    LaunchedEffect(selectedMediaType) {
        viewModel.handleAction(MediaFilterChanged(selectedMediaType, sortOption))
    }

    when (val result = state) {
        is Result.Success -> {
            // Keyed on the result, so setTheme runs once per new Success value, not on every
            // recomposition.
            LaunchedEffect(result) {
                setTheme(result.data.theme)
            }
            val themeMode = result.data.theme
            // AUTO follows the system dark mode setting.
            val isDarkMode = when (themeMode) {
                MovieFilter.DARK -> true
                MovieFilter.AUTO -> isSystemInDarkTheme()
                MovieFilter.LIGHT -> false
            }
            LanguageProvider(
                isDarkMode = isDarkMode,
                languageCode = result.data.language,
                content = {
                    AppScaffold(
                        result,
                        viewModel,
                        isBottomBarVisible,
                        searchQuery,
                        navController,
                        selectedMediaType,
                        sortOption,
                        snackbarHostState,
                        title,
                        subtitle,
                        setSelectedMediaType,
                        setBottomBarVisible,
                        setSortOption,
                        setSearchQuery
                    )
                }
            )
        }

        else -> LoadingIndicator(null, 0f)
    }
}

@Composable
fun NavigationBar(state: AppScreenViewState, onEvent: (BaseActions) -> Unit) {
    val versionName = "2.0.3"
    val context = LocalContext.current
    // rememberSaveable reads state.showReleaseNotes only on first composition, so later state
    // changes do not reopen the dialog; only the dismiss callback clears the flag.
    var showReleaseNotes by rememberSaveable { mutableStateOf(state.showReleaseNotes) }

    if (showReleaseNotes) {
        ReleaseNotesDialog(
            state.releaseNotes,
            state.releaseTitle,
            state.releaseDate,
            { note -> note.onClick(context, state, versionName, onEvent) },
            { seen -> onEvent(SavePreference(seen, versionName)) },
            { showReleaseNotes = false }
        )
    }
}

@Composable
fun AnimatedPanel(
    visible: Boolean,
    enterDirection: SlideDirection,
    exitDirection: SlideDirection,
    content: @Composable () -> Unit
) {
    // The slide animation is only used once the panel has been composed
    val animationsEnabled = remember { mutableStateOf(false) }

    // This runs after the first composition, so the initial frame shows or hides content without
    // animating.
    LaunchedEffect(Unit) { animationsEnabled.value = true }

    // Each slide covers the panel's full width in 100 ms: with LEFT, a 300 px panel enters from x
    // = -300, and with RIGHT from +300.
    val enterTransition = when (enterDirection) {
        SlideDirection.LEFT -> slideInHorizontally(tween(100)) { -it }
        SlideDirection.RIGHT -> slideInHorizontally(tween(100)) { it }
    }
    val exitTransition = when (exitDirection) {
        SlideDirection.LEFT -> slideOutHorizontally(tween(100)) { -it }
        SlideDirection.RIGHT -> slideOutHorizontally(tween(100)) { it }
    }

    if (animationsEnabled.value) {
        AnimatedVisibility(visible = visible, enter = enterTransition, exit = exitTransition) {
            content()
        }
    } else {
        if (visible) {
            content()
        }
    }
}
