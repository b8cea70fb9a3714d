/*
 * Renders the follow screen from the view model's Result state: a Chip while loading, a generic
 * error text on failure, and on success a details header with a Movies/Shows tab row above one
 * item list. The selected tab is the one piece of local UI state. It sets the tab indicator and
 * picks which list and title are shown. It is also passed as a MutableState to ItemClickAction, so
 * clicks act on the current tab. Actions go back through viewModel::onAction, and navigation goes
 * out through the supplied lambdas.
 */
package app.follow.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.TabRowDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.browse.ui.ContentDetails
import app.common.BaseActions
import app.media.util.currentColorPalette
import app.state.Result
import app.tvshows.setup.LanguageProvider
import app.ui.components.Chip
import app.ui.components.showIconLabel

@Composable
internal fun FollowScreen(
    navigateToShow: (Int) -> Unit,
    navigateToMovie: (Int) -> Unit,
    navigateUp: () -> Unit,
) {
    // The view model comes from Hilt, scoped to the current ViewModelStoreOwner, so it outlives
    // recomposition and configuration changes.
    val viewModel = hiltViewModel<CompagnieDetailsViewModel>()
    // Collection pauses while the lifecycle is below STARTED; the delegated value is read again on
    // every recomposition.
    val state by viewModel.state.collectAsStateWithLifecycle()
    Column(modifier = Modifier.fillMaxSize()) {
        // Binding state to a local val lets each branch smart-cast it, which a delegated property
        // does not allow.
        when (val data = state) {
            is Result.Loading -> {
                Chip(
                    modifier = Modifier.statusBarsPadding().fillMaxSize(),
                    corners = 15,
                    borderWidth = 3,
                    size = 0.666f,
                )
            }

            is Result.Error -> {
                // The error's own contents are not shown; every failure gets the same localized
                // generic message.
                ErrorView(message = LanguageProvider.localLanguage.current.errors.generic)
            }
            is Result.Success -> {
                FollowContent(
                    state = data.data,
                    onAction = viewModel::onAction,
                    navigateUp = navigateUp,
                    navigateToMovie = navigateToMovie,
                    navigateToShow = navigateToShow,
                )
            }
        }
    }
}

@Composable
private fun FollowContent(
    state: CompagnieDetailsState,
    onAction: (BaseActions) -> Unit,
    navigateToMovie: (Int) -> Unit,
    navigateToShow: (Int) -> Unit,
    navigateUp: () -> Unit,
) {
    // Saveable, so the chosen tab survives configuration changes and process recreation; it starts
    // on MOVIES.
    val selectedTab = rememberSaveable { mutableStateOf(FollowTab.MOVIES) }
    // Saveable integer state handed to ItemClickAction as linkClickHandler; it starts at 0 and is
    // not read in this function.
    val linkHandler = rememberSaveable { mutableIntStateOf(0) }
    val padding = Constants.getDefaultPadding()

    ContentDetails(
        details = state.details,
        showActions = false,
        navigateUp = navigateUp,
    ) {
        TabRow(
            selectedTabIndex = selectedTab.value.ordinal,
            modifier = Modifier.padding(0.dp),
            containerColor = currentColorPalette.surface,
            contentColor = currentColorPalette.primary,
            indicator = { tabPositions ->
                TabRowDefaults.SecondaryIndicator(
                    modifier = with(TabRowDefaults) {
                        // Indexes tabPositions by the enum ordinal, which matches each Tab's index
                        // below because the tabs are emitted in FollowTab.entries order.
                        Modifier.tabIndicatorOffset(tabPositions[selectedTab.value.ordinal])
                    },
                    color = currentColorPalette.primary,
                )
            },
        ) {
            // One Tab per enum entry; adding a FollowTab value also needs a new branch in the
            // label when below, or the code will not compile.
            FollowTab.entries.forEachIndexed { index, tab ->
                val selected = index == selectedTab.value.ordinal
                val (label, iconId) = when (tab) {
                    FollowTab.MOVIES -> LanguageProvider.localLanguage.current.tabs.movies to LanguageProvider.localConfig.current.moviesIcon
                    FollowTab.SHOWS -> LanguageProvider.localLanguage.current.tabs.shows to LanguageProvider.localConfig.current.showsIcon
                }

                Tab(
                    selected = selected,
                    onClick = { selectedTab.value = tab },
                    selectedContentColor = currentColorPalette.primary,
                    unselectedContentColor = currentColorPalette.secondary,
                    text = {
                        showIconLabel(
                            iconId = iconId,
                            label = label,
                            textStyle = if (selected) LanguageProvider.localTypography.current.selectedLabel else LanguageProvider.localTypography.current.label,
                            color = if (selected) currentColorPalette.primary else currentColorPalette.secondary,
                            iconTint = if (selected) currentColorPalette.primary else currentColorPalette.secondary,
                            maxLines = 1,
                            iconSize = LanguageProvider.localDimens.current.iconSize,
                        )
                    },
                )
            }
        }
        // Example: with SHOWS selected, state.shows supplies the count and showList supplies the
        // title; the two ifs must test the same condition to stay paired.
        val showsOrMovies = if (selectedTab.value == FollowTab.MOVIES) state.movies else state.shows
        val title = if (selectedTab.value == FollowTab.MOVIES) {
            LanguageProvider.localLanguage.current.follow.movieList
        } else {
            LanguageProvider.localLanguage.current.follow.showList
        }

        // Rebuilt on each recomposition, capturing the current state and the tab's MutableState
        // rather than its value.
        val itemClick = ItemClickAction(
            state = state,
            selectedTab = selectedTab,
            onAction = onAction,
            navigateToMovie = navigateToMovie,
            navigateToShow = navigateToShow,
            linkClickHandler = linkHandler,
        )
        // The list takes the space left after the tab row, and its count follows the selected
        // tab's list size; the bottom padding comes from Constants rather than the spacing
        // dimension.
        OutlinedChip(
            modifier = Modifier.weight(1f),
            isLoading = state.isLoading,
            size = 0.666f,
            count = showsOrMovies.size,
            scrollState = true,
            label = title,
            icon = LanguageProvider.localConfig.current.listIcon,
            padding = PaddingValues(
                top = LanguageProvider.localDimens.current.spacing,
                start = LanguageProvider.localDimens.current.spacing,
                end = LanguageProvider.localDimens.current.spacing,
                bottom = padding,
            ),
            isFollowList = true,
            clickEvent = itemClick,
        )
    }
}
