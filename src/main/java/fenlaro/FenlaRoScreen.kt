/*
 * Shows the followed-people screen. FenlaRoScreen gets FenlaRoViewModel from Hilt, collects its
 * state and picks what to draw: FenlaRoContent on success, an ErrorView with the generic localized
 * error text on failure, and a full-size Chip for any other Result. FenlaRoContent hands the
 * followed-people list to OutlinedChip. OutlinedChip's search button calls navigateToSearch, and
 * each person becomes an imageCard that calls navigateToPeople with that person's tmdbId.
 */
package fenlaro

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.hilt.navigation.compose.hiltViewModel

import app.state.Result
import app.tvshows.setup.LanguageProvider
import app.media.util.ComposeHelpers
import app.ui.components.Chip
import app.ui.components.ErrorView
import app.ui.components.OutlinedChip
import app.ui.components.imageCard

@Composable
fun FenlaRoScreen(
    navigateToPeople: (Int) -> Unit,
    navigateToSearch: () -> Unit
) {
    val viewModel: FenlaRoViewModel = hiltViewModel()
    // collectAsState subscribes to the view model's state, so each new Result recomposes this
    // screen and re-runs the when below.
    val uiState = viewModel.state.collectAsState()
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Binding the value to item lets the Success branch smart-cast and read item.data; the
        // else branch covers every Result that is neither Success nor Error.
        when(val item = uiState.value) {
            is Result.Success<FenlaRoViewState> -> FenlaRoContent(item.data, navigateToPeople, navigateToSearch)
            is Result.Error -> ErrorView(null, LanguageProvider.getLocalLanguage().errors.generic, null)
            else -> Chip(Modifier.fillMaxSize(), 20, 4, 0.666F)
        }
    }
}

@Composable
fun FenlaRoContent(
    uiState: FenlaRoViewState,
    navigateToPeople: (Int) -> Unit,
    navigateToSearch: () -> Unit
) {
    // index is the number of followed people, so it is 0 for an empty list. The items block emits
    // exactly one card per entry, in list order, and each card's click passes that entry's tmdbId,
    // not its position.
    OutlinedChip(
        text = LanguageProvider.getLocalLanguage().fenlaRo.title,
        buttonText = LanguageProvider.getLocalLanguage().common.search,
        buttonVisible = true,
        index = uiState.followedPeople.size,
        aspectRatio = LanguageProvider.getLocalConfig().fenlaRoIcon,
        repeats = 4,
        onClick = navigateToSearch,
        mandatoryRequest = {
            items(uiState.followedPeople) { person ->
                imageCard(
                    modifier = Modifier.fillMaxWidth(),
                    fixedAspectRatio = null,
                    nullAspectRatio = person.posterUrl,
                    isCircle = ContentScale.Crop,
                    isSoftImage = 0F,
                    text = person.name,
                    tagList = ComposeHelpers.currentLocalShapes().cornerRadius,
                    particleListState = null,
                    searchType = null,
                    visible = null,
                    selected = null,
                    shape = null,
                    isUser = false,
                    isTmdbUser = false,
                    onClick = {
                        navigateToPeople(person.tmdbId)
                    }
                )
            }
        }
    )
}
