/*
 * Composable builders for the app's bottom and top bars. The bottom bar maps each MediaType tab to
 * a MovieLink route and highlights the tab that matches appContext. The top bar combines
 * TitleContent, NavigationBarContent and TopAppBarItems, which receive TopItem entries whose
 * visibility and highlight depend on appContext and appSubContext.
 */
package app.navigation

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import app.media.util.ComposeHelpers
import app.state.MediaType
import app.state.ScreenCallbacks
import app.tvshows.setup.LanguageProvider
import navigation.BottomBar
import navigation.BottomItemState
import screens.MovieLink

@Composable
fun bottomBar(
    modifier: Modifier = Modifier,
    appContext: MediaType,
    navGraph: NavHostController
) {
    val texts = LanguageProvider.getLocalLanguage().title
    val config = LanguageProvider.getLocalConfig()

    // At most one tab is selected, the one equal to appContext. For any other value, such as
    // CALENDAR, no tab is highlighted.
    val itemStates = listOf(
        BottomItemState(texts.tvShow, appContext == MediaType.TV_SHOW, config.tvShowsIcon, MovieLink.TV_SHOWS),
        BottomItemState(texts.movie, appContext == MediaType.MOVIE, config.moviesIcon, MovieLink.MOVIES),
        BottomItemState(texts.people, appContext == MediaType.PEOPLE, config.peopleIcon, MovieLink.PEOPLE),
        BottomItemState("Match", appContext == MediaType.MATCH, config.matchIcon, MovieLink.MOVIE_MATCH),
        BottomItemState(texts.profile, appContext == MediaType.PROFILE, config.profileIcon, MovieLink.PROFILE)
    )
    // popUpTo the same route with inclusive set removes the existing entry for that tab, and
    // anything above it, before pushing a new one. For example, a stack of movies then details
    // becomes movies alone after tapping Movies.
    val onParentChange = remember(navGraph) { { link: MovieLink -> navGraph.navigate(link.route) { popUpTo(link.route) { inclusive = true } } } }
    BottomBar(modifier, itemStates, onParentChange)
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun topBar(
    title: String,
    showNavigation: Boolean = true,
    navController: NavController,
    appContext: MediaType,
    appSubContext: ScreenCallbacks
) {
    val config = LanguageProvider.getLocalConfig()

    // Search is shown only for PEOPLE, MOVIE and TV_SHOW, and is highlighted when the sub-context
    // is SEARCH. Calendar is always shown. Debug is built with visible set to false, so
    // TopAppBarItems skips it.
    val itemStates = listOf(
        TopItem(
            "search",
            config.searchIcon,
            appSubContext == ScreenCallbacks.SEARCH,
            appContext in listOf(MediaType.PEOPLE, MediaType.MOVIE, MediaType.TV_SHOW)
        ),
        TopItem("calendar", config.calendarIcon, appContext == MediaType.CALENDAR, true),
        TopItem("debug", config.debugIcon, false, false)
    )

    // Each slot creates its helper object on every recomposition and invokes it immediately. The
    // actions slot forwards its RowScope receiver.
    TopAppBar(
        title = { TitleContent(title)() },
        navigationIcon = { NavigationBarContent(showNavigation, navController)() },
        actions = { TopAppBarItems(itemStates, navController)(this) },
        colors = TopAppBarDefaults.topAppBarColors(
            containerColor = ComposeHelpers.currentColorPalette().background,
            titleContentColor = ComposeHelpers.currentColorPalette().foreground
        )
    )
}
