/*
 * Renders the calendar screen. CalendarScreen gets its view model from Hilt, collects its state
 * and shows a placeholder list, an error view or CalendarContent. CalendarContent keeps the
 * selected tab in saveable state and filters the view state for that tab with itemsFor. It then
 * draws a tab row above a Chip list. The same tab state object is passed to the DateHeaderContent
 * labels and the TabContentAction rows, and the list state is shared with the tab clicks that
 * scroll back to the top.
 */
package app.calendar

import app.ui.components.PlaceholderList
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.TabRowDefaults
import androidx.compose.material3.TabRowDefaults.tabIndicatorOffset
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import app.state.Result
import app.ui.components.Chip
import app.ui.components.ErrorView
import app.ui.components.Switch
import app.media.util.currentColorPalette
import app.media.util.currentLocalShapes
import app.tvshows.setup.LanguageProvider
import kotlinx.coroutines.launch

@Composable
fun CalendarScreen(
    navigateToMovie: (tmdbMovieId: Int) -> Unit,
    navigateToEpisode: (Int) -> Unit,
){
    val viewModel: CalendarViewModel = hiltViewModel()
    // The initial value is Result.Loading, so the placeholder shows until the flow first emits.
    val newState by viewModel.state.collectAsState(Result.Loading)
    Column(
        modifier = Modifier.fillMaxSize(),
    ) {
        when(val currentState = newState){
            is Result.Loading -> {
                PlaceholderList(
                    count = 6,
                    thickness = currentLocalShapes().loaderHeight,
                )
            }
            is Result.Error -> {
                ErrorView(message = LanguageProvider.getLocalLanguage().errors.loadingFailed)
            }
            is Result.Success -> {
                CalendarContent(
                    viewState = currentState.data,
                    navigateToMovie = navigateToMovie,
                    navigateToEpisode = navigateToEpisode,
                )
            }
        }
    }
}
@Composable
fun CalendarContent(
    viewState: CalendarViewState,
    navigateToMovie: (tmdbMovieId: Int) -> Unit,
    navigateToEpisode: (Int) -> Unit,
){
    val scope = rememberCoroutineScope()
    // rememberSaveable keeps the chosen tab across recomposition and configuration change; it
    // starts on TV_SHOWS.
    val newState = rememberSaveable {
        mutableStateOf(CalendarTab.TV_SHOWS)
    }
    val listState = rememberLazyListState()
    // The block is keyed on viewState, and derivedStateOf reads newState.value, so the list is
    // recomputed when new data arrives or the tab changes, not on every recomposition.
    val elements by remember(viewState) {
        derivedStateOf { viewState.itemsFor(newState.value) }
    }

    Column {
        TabRow(
            selectedTabIndex = newState.value.ordinal,
            containerColor = currentColorPalette().background,
            contentColor = currentColorPalette().primary,
            indicator = { tabPositions ->
                TabRowDefaults.Indicator(
                    modifier = Modifier.tabIndicatorOffset(tabPositions[newState.value.ordinal]),
                    color = currentColorPalette().primary,
                )
            },
        ) {
            CalendarTab.entries.forEachIndexed { index, tab ->
                // The one-day-one-movie tab is only shown when the feature is enabled
                if (tab != CalendarTab.ONE_DAY_ONE_MOVIE || viewState.isOneDayOneMovieEnabled) {
                    // The label and icon are picked by ordinal: 0 gives TV shows with the show
                    // icon, 1 gives movies with the movie icon, and any other ordinal gives the
                    // one-day-one-movie title, also with the show icon.
                    val title = when (tab.ordinal) {
                        0 -> Pair(
                            LanguageProvider.getLocalLanguage().media.tvShows,
                            LanguageProvider.getLocalConfig().showIcon
                        )
                        1 -> Pair(
                            LanguageProvider.getLocalLanguage().media.movies,
                            LanguageProvider.getLocalConfig().movieIcon
                        )
                        else -> Pair(
                            LanguageProvider.getLocalLanguage().oneDayOneMovie.title,
                            LanguageProvider.getLocalConfig().showIcon
                        )
                    }
                    Tab(
                        selected = index == newState.value.ordinal,
                        onClick = {
                            scope.launch {
                                // The scroll to the top runs in the composition's coroutine scope
                                // and does not block, so the tab switch below happens at once
                                // while the list animates.
                                CalendarScrollCoroutine(listState)()
                            }
                            newState.value = tab
                        },
                        text = {
                            DateHeaderContent(title, index, newState)()
                        },
                        selectedContentColor = currentColorPalette().primary,
                        unselectedContentColor = currentColorPalette().secondary,
                    )
                }
            }
        }

        // Only the one-day-one-movie tab gets its own header title; both other tabs share the
        // general calendar title.
        val headerTitle = if (newState.value == CalendarTab.ONE_DAY_ONE_MOVIE){
            LanguageProvider.getLocalLanguage().calendar.oneDayOneMovieTitle
        }else{
            LanguageProvider.getLocalLanguage().calendar.title
        }
        val headerIcon: Int? = LanguageProvider.getLocalConfig().calendarIcon

        // Chip drives the lazy list with the same listState that tab clicks scroll. Each row gets
        // its content type from TabIndexAction and is drawn by TabContentAction, which reads the
        // current tab.
        Chip(
            itemCount = elements.size,
            showTopBarIcon = true,
            title = headerTitle,
            icon = headerIcon,
            listState = listState,
            content = {
                items(
                    count = elements.size,
                    contentType = TabIndexAction(elements),
                ) { index ->
                    TabContentAction(
                        elements,
                        navigateToMovie,
                        navigateToEpisode,
                        newState,
                    )(index)
                }
            },
        )
    }
}
