/*
 * Shows the custom-list home screen from the view model's state stream: a placeholder Card while
 * loading, one card per list on success, and an error view on failure. Effects are collected apart
 * from state, either to navigate or to flip a local flag that shows DialogFlag. The bottom-end
 * button sends ManageDialogCreate(true), and the view model answers with SetLoading(true), which
 * sets that flag.
 */
package app.customlist.dialogs

import app.ui.components.Card
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import app.common.BaseActions
import androidx.compose.foundation.layout.PaddingValues
import app.state.Result
import app.tvshows.setup.LanguageProvider
import app.ui.cards.MediaCard
import app.ui.cards.MediaCardModel
import app.ui.components.ActionButton
import app.ui.components.Chip
import app.ui.error.ErrorView
import app.media.util.ComposeHelpers

@Composable
fun CustomListHomeScreen(
    navigateToCustomList: (Long, Boolean) -> Unit
) {
    val viewModel: CustomListHomeVM = hiltViewModel()
    // Until the state flow first emits, Result.Loading is used, so the placeholder branch renders
    // first.
    val result by viewModel.state.collectAsState(initial = Result.Loading)

    // Starts false, so the dialog is hidden when the screen first appears; it is kept across
    // recompositions.
    var showLoading by remember { mutableStateOf(false) }
    // Keyed on Unit, the collector starts once when the screen enters composition and is cancelled
    // when it leaves.
    LaunchedEffect(Unit) {
        viewModel.effectFlow.collect { effect ->
            when (effect) {
                is CustomListHomeEffect.NavigateToCustomList -> {
                    // Effect-driven navigation passes true as the flag, while card clicks pass
                    // false.
                    navigateToCustomList(effect.id, true)
                }

                is CustomListHomeEffect.SetLoading -> {
                    showLoading = effect.loading
                }
            }
        }
    }
    Column(
        modifier = Modifier.fillMaxSize()
    ) {
        when (val currentState = result) {
            is Result.Loading -> {
                Card()
            }

            is Result.Success -> {
                CustomListContent(
                    state = currentState.data,
                    showLoading = showLoading,
                    onAction = viewModel::onAction,
                    navigateToCustomList = navigateToCustomList
                )
            }

            is Result.Error -> {
                ErrorView(message = LanguageProvider.getLocalLanguage().error.getDatas)
            }
        }
    }
}

@Composable
fun CustomListContent(
    state: CustomListHomeViewState,
    showLoading: Boolean,
    onAction: (BaseActions) -> Unit,
    navigateToCustomList: (Long, Boolean) -> Unit,
) {
    val shape = ComposeHelpers.currentLocalShapes()
    // Large padding horizontally and medium padding vertically.
    val paddingRect = PaddingValues(shape.paddingLarge, shape.paddingMedium)

    if (showLoading) {
        // Shown only while the flag is true, and receives onAction.
        DialogFlag(onAction = onAction)
    }
    Box(modifier = Modifier.fillMaxSize()) {
        // Each list becomes a MediaCard: a null backdrop is passed as an empty string, and the
        // Long id is passed through toInt.
        Chip(
            isActive = true,
            text = LanguageProvider.getLocalLanguage().customListStrings.creationTitle,
            itemsCount = state.listCustomList.size,
            columns = LanguageProvider.getLocalConfig().columnsGenres,
            paddingRect = paddingRect,
            modifier = Modifier.fillMaxSize(),
            content = {
                items(state.listCustomList) { item ->
                    MediaCard(
                        model = MediaCardModel(item.name, item.id.toInt(), item.backdrop ?: ""),
                        onClick = { navigateToCustomList(item.id, false) },
                    )
                }
            }
        )
        // Kept at the bottom end above the navigation bar; the tap goes through the view model
        // instead of setting the flag directly.
        ActionButton(
            modifier = Modifier.navigationBarsPadding().align(Alignment.BottomEnd),
            text = LanguageProvider.getLocalConfig().listIcon,
            onClick = { onAction(ManageDialogCreate(true)) },
        )
    }
}
