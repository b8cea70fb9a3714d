/*
 * Renders the collection screen by collecting the view model's state and showing a skeleton, an
 * error view or the loaded content. The loaded content is a details header, a title row and one
 * media card per collection element. A card tap navigates using the element's tmdbId. Follow and
 * watch taps become FollowMovie and WatchMovie actions sent to the view model's onAction. The
 * header's item-select and press handlers are built by invokeAction with the arguments 0 and 1,
 * and both report to the same onAction.
 */
package app.state2

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import app.actions.invokeAction
import app.browse.ui.CardWithDetailsState
import app.browse.ui.ContentDetails
import app.browse.ui.showMediaCard
import app.browse.ui.showSkeleton
import app.browse.ui.showTitle
import app.common.BaseActions
import app.state.Result
import app.ui.modifiers.conditionnal
import app.tvshows.setup.LanguageProvider
import app.ui.components.ErrorView

/**
 * Holds no state of its own and passes both callbacks straight through to the content.
 */
@Composable
fun CollectionScreen(
    navigateToMovie: (Int) -> Unit,
    navigateUp: () -> Unit,
) {
    // The view model comes from Hilt, scoped to the current ViewModelStoreOwner, so recompositions
    // reuse the same instance.
    val viewModel = hiltViewModel<CollectionVM>()

    // The initial value is Loading, so the skeleton shows on first composition, before the flow
    // emits anything.
    val state by viewModel.state.collectAsState(initial = Result.Loading)

    Column(modifier = Modifier.fillMaxSize()) {
        // Binding the state to a local is what allows the smart cast to Success, since a delegated
        // property cannot be smart cast.
        when (val message = state) {
            is Result.Loading -> {
                showSkeleton()
            }
            is Result.Error -> {
                // Shows a generic localized message; the error's own content is not displayed.
                ErrorView(message = LanguageProvider.languageLocal.current.error.message)
            }
            is Result.Success -> {
                // The success payload must be a CollectionViewState, or the cast throws
                // ClassCastException. navigateToMovie is handed in as tmdbCollectionId.
                CollectionContent(
                    state = message.data as CollectionViewState,
                    onAction = viewModel::onAction,
                    tmdbCollectionId = navigateToMovie,
                    navigateUp = navigateUp,
                )
            }
        }
    }
}

/**
 * Reads the header, info and elements from the given state and reports every user action through
 * the callbacks.
 */
@Composable
fun CollectionContent(
    state: CollectionViewState,
    onAction: (BaseActions) -> Unit,
    tmdbCollectionId: (Int) -> Unit,
    navigateUp: () -> Unit,
) {
    // Only the header is given to ContentDetails; the title and cards are placed in its trailing
    // content block.
    ContentDetails(
        state = state.header,
        itemSelect = invokeAction(0, onAction),
        press = invokeAction(1, onAction),
        navigateUp = navigateUp,
    ) {
        showTitle(state = state.info, icon = LanguageProvider.iconsLocal.current.collection)

        // Cards follow the elements' order, and an empty list shows only the header and title.
        // Follow and watch actions carry the flag the card showed at tap time.
        state.elements.forEachIndexed { index, element ->
            showMediaCard(
                // Keep the last card clear of the navigation bar
                modifier =
                    Modifier.conditionnal(index == state.elements.lastIndex) {
                        navigationBarsPadding()
                    },
                state =
                    CardWithDetailsState(
                        element.backdropUrl,
                        element.name,
                        element.description,
                        isReleased = element.isReleased,
                        isFollow = element.isFollow,
                        isWatched = element.isWatched,
                        voteCount = element.voteCount,
                        voteAverage = element.voteAverage,
                        tags = element.tags,
                    ),
                onClick = { tmdbCollectionId(element.tmdbId) },
                onFollowClick = {
                    onAction(
                        FollowMovie(
                            tmdbId = element.tmdbId,
                            name = element.name,
                            currentFollowState = element.isFollow,
                        ),
                    )
                },
                onWatchClick = {
                    onAction(
                        WatchMovie(
                            tmdbId = element.tmdbId,
                            name = element.name,
                            currentWatchState = element.isWatched,
                        ),
                    )
                },
            )
        }
    }
}
