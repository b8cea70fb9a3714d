/*
 * Renders the detail screen of one custom list. CustomListDetailsScreen gets a Hilt view model,
 * collects its state and listens to its effect flow. That flow toggles three dialog flags or
 * leaves the screen once the list is deleted. On success, the data and flags go to
 * CustomListDetailsContent, which shows the requested dialogs, a header and a two-tab row.
 * CustomListItems wraps the elements of the selected tab in a chip. Every user action flows back
 * to the view model through onAction.
 */
package app.customlist

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.TabRow
import androidx.compose.material3.TabRowDefaults
import androidx.compose.material3.TabRowDefaults.tabIndicatorOffset
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import app.browse.ui.showDetails
import app.browse.ui.showSkeleton
import app.common.BaseActions
import app.state.Result
import app.ui.components.DialogViewState
import app.ui.components.ErrorView
import app.ui.components.ItemCard
import app.ui.components.OutlinedChip

/**
 * Shows the given elements inside an OutlinedChip whose count is items.size, so the badge always
 * matches the list currently passed in.
 */
@Composable
fun CustomListItems(
    modifier: Modifier,
    isFavorite: Boolean,
    items: List<CustomListElementState>,
    onAction: (BaseActions) -> Unit,
    onItemClick: (Int) -> Unit
) {
    // Padding is medium on three sides, but the bottom uses defaultPadding.
    OutlinedChip(
        modifier = Modifier.fillMaxWidth(),
        isLoading = isFavorite,
        content = {
            LazyGridContent(
                isFavorite = isFavorite,
                items = items,
                onAction = onAction,
                onItemClick = onItemClick
            )
        },
        padding = PaddingValues(
            start = currentLocalShapes.paddingMedium,
            top = currentLocalShapes.paddingMedium,
            end = currentLocalShapes.paddingMedium,
            bottom = defaultPadding
        ),
        count = items.size,
        title = languageLocal.current.customList.itemsTitle,
        icon = localConfig.listIcon
    )
}

@Composable
fun CustomListDetailsScreen(
    navigateToMovie: NavigateToScreen,
    navigateToTvShow: NavigateToScreen,
    onBackPressed: () -> Unit
) {
    val viewModel = hiltViewModel<CustomListDetailsViewModel>()
    // Starting from Result.Loading makes the skeleton show until the view model's first emission.
    val state by viewModel.state.collectAsState(initial = Result.Loading)
    // These flags change only through effect events, so the view model both opens and closes every
    // dialog.
    var showUpdateDialog by remember { mutableStateOf(false) }
    var showDeleteDialog by remember { mutableStateOf(false) }
    var showAddElementDialog by remember { mutableStateOf(false) }
    // Keyed on Unit, the collector starts once when the screen enters composition and is not
    // restarted on recomposition. ListDeleted triggers onBackPressed, and the other events copy
    // event.show into their matching flag.
    LaunchedEffect(Unit) {
        viewModel.effectFlow.collect { event ->
            when (event) {
                is CustomListDetailsEvent.ListDeleted -> onBackPressed()
                is CustomListDetailsEvent.ShowDialogAddElement ->
                    showAddElementDialog = event.show

                is CustomListDetailsEvent.ShowDialogDeleteCollection ->
                    showDeleteDialog = event.show

                is CustomListDetailsEvent.ShowDialogUpdate ->
                    showUpdateDialog = event.show
            }
        }
    }
    Column(
        modifier = Modifier
            .fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The explicit cast below is needed because state is a delegated property, which Kotlin
        // cannot smart-cast.
        when (state) {
            is Result.Loading -> showSkeleton()
            is Result.Error -> ErrorView(errorMessage = languageLocal.current.errors.generic)
            is Result.Success -> CustomListDetailsContent(
                state = (state as Result.Success).data,
                showDeleteDialog = showDeleteDialog,
                showUpdateDialog = showUpdateDialog,
                showAddElementDialog = showAddElementDialog,
                onMovieClick = navigateToMovie,
                onTvShowClick = navigateToTvShow,
                onAction = viewModel::onAction,
                onBackPressed = onBackPressed
            )
        }
    }
}

/**
 * Holds no dialog state of its own; it shows whatever the caller's flags request and only sends
 * actions back.
 */
@Composable
fun CustomListDetailsContent(
    state: CustomListDetailsViewState,
    showUpdateDialog: Boolean,
    showDeleteDialog: Boolean,
    showAddElementDialog: Boolean,
    onMovieClick: NavigateToScreen,
    onTvShowClick: NavigateToScreen,
    onAction: (BaseActions) -> Unit,
    onBackPressed: () -> Unit,
) {
    // A null description is turned into an empty string before it reaches the update dialog.
    val description = state.description ?: ""
    // The favorites list shows the localized favorites title instead of its stored name.
    val title = if (state.isFavorite) {
        languageLocal.current.collections.favorites
    } else state.name
    val availableBackdrops = state.listAvailableBackdrops.isNotEmpty()
    if (showUpdateDialog) {
        showBackdropDialog(
            title = title,
            isFavorite = state.isFavorite,
            description = description,
            availableBackdrops = availableBackdrops,
            backdrops = state.listAvailableBackdrops,
            onAction = onAction
        )
    }
    if (showAddElementDialog) {
        ShowViewStateDialog(
            searchElementViewState = state.searchElementViewState,
            onAction = onAction
        )
    }
    if (showDeleteDialog) {
        val dialogViewState = languageLocal.current.run {
            DialogViewState(
                title = deleteList.title,
                body = dialog.deleteListMessage,
                confirmTitle = dialog.confirm,
                onConfirm = { onAction(CustomListDetailsConfirm) },
                onDismiss = { onAction(CustomListDetailsDismiss) }
            )
        }
        ItemCard(viewState = dialogViewState)
    }
    // The label repeats the title rule above, a missing backdrop becomes an empty URL, and
    // withAlert follows canBeDeleted.
    val header = HeaderDetailsViewState(
        backdropUrl = state.selectedBackdrop ?: "",
        label = if (state.isFavorite) {
            languageLocal.current.collections.favorites
        } else state.name,
        withAlert = state.canBeDeleted
    )
    // Saved across configuration changes and starting on MOVIES. The enum ordinal doubles as the
    // tab index, so the order of ScreenState must match the order of the tabs.
    val selectedTabIndex = rememberSaveable { mutableStateOf(ScreenState.MOVIES) }
    showDetails(
        isLoading = false,
        state = header,
        withActions = true,
        onBackPressed = onBackPressed,
        onEditPressed = { onAction(CustomListDetailsEdit) },
        onDeletePressed = { onAction(CustomListDetailsDelete) }
    ) {
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            // The indicator reads tabPositions at the selected ordinal, so that ordinal must be
            // below the number of tabs laid out.
            TabRow(
                containerColor = currentColorPalette.surface,
                selectedTabIndex = selectedTabIndex.value.ordinal,
                contentColor = currentColorPalette.primary,
                indicator = { tabPositions ->
                    TabRowDefaults.SecondaryIndicator(
                        modifier = Modifier.tabIndicatorOffset(tabPositions[selectedTabIndex.value.ordinal]),
                        color = currentColorPalette.primary
                    )
                },
                tabs = {
                    CompositionLocalProvider(LocalListCounts provides (state.listMovies.size to state.listShows.size)) {
                    // The tab content reads both counts from LocalListCounts as a (movies, shows)
                    // pair instead of taking them as parameters.
                    ListTabContent(
                        selectedTab = selectedTabIndex
                    )
                    }
                }
            )
            // Both branches switch together, so TV_SHOWS pairs listShows with onTvShowClick.
            val listData = when (selectedTabIndex.value) {
                ScreenState.MOVIES -> state.listMovies
                ScreenState.TV_SHOWS -> state.listShows
            }

            val onClickItem = when (selectedTabIndex.value) {
                ScreenState.MOVIES -> onMovieClick
                ScreenState.TV_SHOWS -> onTvShowClick
            }

            // Changing tabs recomposes this with the other list and the other click handler.
            CustomListItems(
                modifier = Modifier,
                items = listData,
                isFavorite = state.isFavorite,
                onAction = onAction,
                onItemClick = onClickItem
            )
        }
    }
}
