/*
 * Renders the match screen from the view model's state flow. Loading shows a placeholder card, an
 * error shows a retry view that reruns discovery, and success hands the state to showMatchContent.
 * That content either stacks the movie cards with nope, watch and like buttons overlaid at the
 * bottom, or shows an empty view whose button sends DiscoverMoviesAction. Button taps become
 * actions passed to the view model's onAction, and navigateToMovie is passed through unchanged to
 * each card.
 */
package app.match

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import app.common.BaseActions
import app.state.Result
import app.tvshows.setup.LanguageProvider
import app.ui.components.Card
import app.ui.components.EmptyListView
import app.ui.components.EmptyListViewState
import app.ui.error.ErrorView
import app.media.util.ComposeHelpers

@Composable
fun showMovieMatch(navigateToMovie: (Int) -> Unit) {
    val viewModel: MovieMatchVM = hiltViewModel()
    // collectAsState starts from Result.Loading, so the first frame shows the loading card before
    // the flow has emitted anything.
    val value = viewModel.state.collectAsState(Result.Loading).value

    when (value) {
        Result.Loading -> {
            Card()

        }

        is Result.Error -> {
            // Retry calls discoverMovies directly instead of going through onAction, so
            // super.onAction in the view model does not run for it.
            ErrorView(message = LanguageProvider.getLocalLanguage().error.message) {
                viewModel.discoverMovies()
            }
        }

        is Result.Success -> showMatchContent(
            state = value.data,
            onAction = viewModel::onAction,
            navigateToMovie = navigateToMovie
        )
    }
}

@Composable
fun showMatchContent(
    state: MovieMatchViewState,
    onAction: (BaseActions) -> Unit,
    navigateToMovie: (Int) -> Unit
) {

    // The any check alone is false on an empty list, so the empty view appears both when nothing
    // loaded and when every card is hidden, e.g. three cards that were all swiped away.
    val hasMovies = state.movies.isNotEmpty() && state.movies.any { it.visible }
    if (hasMovies) {
        // Every card is composed, hidden ones included, so MovieMatchContent receives each card's
        // visible flag and exitDirection. The buttons are declared after the card box in the same
        // Box, so they are drawn on top of the cards.
        Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {

            // Content area with movie animation
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = ComposeHelpers.currentLocalShapes().contentPadding,
                        top = ComposeHelpers.currentLocalShapes().contentPadding,
                        end = ComposeHelpers.currentLocalShapes().contentPadding
                    )
            ) {

                // Movie list
                state.movies.forEach { movie ->
                    MatchActions.MovieMatchContent(
                        movie,
                        navigateToMovie
                    )
                }
            }

            // Action buttons - fixed at bottom
            MatchActions.ActionButtons(
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .padding(bottom = ComposeHelpers.currentLocalShapes().bottomPadding),
                false,
                onNopeClick = { onAction(NextMovieAction) },
                onWatchClick = { onAction(WatchMovieAction) },
                onLikeClick = { onAction(FollowMovieAction) }
            )

        }
    } else {

        // The share title comes from the language strings and the image URL from the local config;
        // both go into the empty view's share data.
        val shareTitle = LanguageProvider.getLocalLanguage().share.title
        val shareUrl = LanguageProvider.getLocalConfig().matchEmptyImage
        EmptyListView(title = LanguageProvider.getLocalLanguage().match.emptyTitle,
            shareData = EmptyListViewState(shareUrl, shareTitle),
            onClick = {
                onAction(DiscoverMoviesAction)
            })
    }
}
