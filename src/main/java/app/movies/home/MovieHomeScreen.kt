/*
 * Renders a reviews screen from a view model's state stream, showing nothing while loading, an
 * error message on failure, and on success a two-tab list of movie or show reviews. The selected
 * tab is the single piece of UI state: it picks which review list is shown, moves the tab
 * indicator, resets the shared scroll position and chooses which navigation callback a tapped
 * review uses. The tab row goes into the header slot of showDetails, and the list is built inside
 * Chip with the tab's reviews.
 */
package app.movies.home

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.TabRowDefaults
import androidx.compose.material3.TabRowDefaults.tabIndicatorOffset
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import app.browse.ui.HeaderDetailsViewState
import app.browse.ui.ImageType
import app.browse.ui.showDetails
import app.state.Result
import app.tvshows.setup.LanguageProvider
import app.ui.components.Chip
import app.ui.components.ErrorView
import app.ui.components.IconText
import app.media.util.currentColorPalette
import app.media.util.currentDimensions
import app.media.util.currentTypography

@Composable
fun MovieHomeScreen(
    navigateToMovie: (Int) -> Unit,
    navigateToShow: (Int) -> Unit,
    navigateUp: () -> Unit,
) {
    val viewModel = hiltViewModel<MyReviewsViewModel>()
    // Result.Loading is the initial value, so until the flow first emits, the Loading branch runs
    // and the Column stays empty.
    val state by viewModel.state.collectAsState(Result.Loading)

    Column(
        modifier = Modifier.fillMaxSize()
    ) {
        // Binding to a local val lets the Success branch smart-cast to reach result.data, which a
        // delegated property alone does not allow.
        when (val result = state) {
            is Result.Loading -> {}
            is Result.Error -> ErrorView(text = LanguageProvider.strings().error.message)
            is Result.Success -> MovieHomeContent(result.data, navigateToMovie, navigateToShow, navigateUp)
        }
    }
}

@Composable
fun MovieHomeContent(
    state: MyReviewsViewState,
    onMovieClick: (Int) -> Unit,
    onShowClick: (Int) -> Unit,
    navigateUp: () -> Unit,
) {
    // rememberSaveable keeps the chosen tab across recreation; it starts on the first declared
    // HomeTab entry.
    val selectedTab = rememberSaveable { mutableStateOf(HomeTab.entries[0]) }
    // One list state serves both tabs, so a scroll offset made in one tab carries over unless
    // reset.
    val listState = rememberLazyListState()
    // Used only as the list's bottom content padding; the other three sides use the standard
    // dimension.
    val padding = SearchHelpers.getDefaultPadding()

    // Recomputed whenever the tab or the success state changes; with SHOWS selected, items.value
    // is state.listShowsReviews.
    val items = remember(selectedTab.value, state) {
        derivedStateOf {
            // This when and those at 102 and 163 are exhaustive over HomeTab, so adding a tab
            // needs a branch in each.
            when (selectedTab.value) {
                HomeTab.MOVIES -> state.listMoviesReviews
                HomeTab.SHOWS -> state.listShowsReviews
            }
        }
    }

    // Runs on first composition and on every tab change, so switching tabs always opens the new
    // list at its top instead of at the old list's offset.
    LaunchedEffect(selectedTab.value) {
        listState.scrollToItem(0)
    }

    showDetails(
        type = HeaderDetailsViewState(
            headerType = ImageType.NONE,
            label = LanguageProvider.strings().reviews.myReviews,
            withBack = true
        ),
        // the list below scrolls on its own
        scrollable = false,
        navigateUp = navigateUp,
        header = {
            TabRow(
                selectedTabIndex = selectedTab.value.ordinal,
                containerColor = currentColorPalette().surface,
                contentColor = currentColorPalette().primary,
                indicator = { tabPositions ->
                    TabRowDefaults.SecondaryIndicator(
                        modifier = Modifier.tabIndicatorOffset(tabPositions[selectedTab.value.ordinal]),
                        color = currentColorPalette().primary
                    )
                }
            ) {
                // Tab index is compared with the enum ordinal, which matches because entries lists
                // constants in declaration order.
                HomeTab.entries.forEachIndexed { index, item ->
                    val (text, icon) = when (item) {
                        HomeTab.MOVIES -> LanguageProvider.strings().media.movies to LanguageProvider.images().movie
                        HomeTab.SHOWS -> LanguageProvider.strings().media.shows to LanguageProvider.images().show
                    }

                    // Setting the tab here drives the rest: the list recomputes, the effect
                    // scrolls to the top and the indicator moves to the new position.
                    Tab(
                        selected = index == selectedTab.value.ordinal,
                        onClick = { selectedTab.value = item },
                        text = {
                            val tint = if (index == selectedTab.value.ordinal) {
                                currentColorPalette().primary
                            } else {
                                currentColorPalette().inactive
                            }
                            val color = if (index == selectedTab.value.ordinal) {
                                currentColorPalette().primary
                            } else {
                                currentColorPalette().inactive
                            }
                            val style = if (index == selectedTab.value.ordinal) {
                                // Selected and unselected tabs differ in style as well as colour;
                                // tint and text colour take the same value in both cases.
                                currentTypography().labelSelected
                            } else {
                                currentTypography().label
                            }
                            IconText(
                                icon = icon,
                                text = text,
                                style = style,
                                color = color,
                                iconTint = tint,
                                maxLines = 1,
                                spacing = 0,
                                iconSize = currentDimensions().iconSize
                            )
                        },
                        selectedContentColor = currentColorPalette().primary,
                        unselectedContentColor = currentColorPalette().inactive
                    )
                }
            }

            Chip(
                size = items.value.size,
                loading = state.isLoading,
                placeholderCount = 5,
                padding = currentDimensions().itemSpacing,
                fullScreen = true,
                text = LanguageProvider.strings().empty.noReviews,
                color = LanguageProvider.images().emptyReviews,
                state = listState,
                contentPadding = PaddingValues(
                    start = currentDimensions().padding,
                    top = currentDimensions().padding,
                    end = currentDimensions().padding,
                    bottom = padding
                ),
                padded = true
            ) {
                // The same items list also sets Chip's size argument. Each row gets the callback
                // matching the current tab, so a review shown under MOVIES calls onMovieClick and
                // one under SHOWS calls onShowClick.
                items(items.value) { review ->
                    ReviewItem(
                        review,
                        when (selectedTab.value) {
                            HomeTab.MOVIES -> onMovieClick
                            HomeTab.SHOWS -> onShowClick
                        }
                    )
                }
            }
        }
    )
}
