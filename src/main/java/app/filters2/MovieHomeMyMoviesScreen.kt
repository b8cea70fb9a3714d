/*
 * Shows the user's own movie list from a Hilt view model whose state is a Result. The screen
 * composable starts collecting when it enters composition and stops when it leaves. It then shows
 * an error view with retry, the list, or a placeholder grid. The list composable stacks an
 * optional genre filter row above the movies. Tapping a genre sends a filter action back to the
 * view model, and each movie row calls navigateToMovie with its id.
 */
package app.filters2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.browse.ui.GenreCategoryScreen
import app.common.BaseActions
import app.media.util.ComposeHelpers
import app.state.Result
import app.tvshows.setup.LanguageProvider
import app.ui.components.ErrorView
import app.ui.components.LoadingPlaceholderGrid
import app.ui.components.MovieHomeMyMoviesListContent

@Composable
fun MovieHomeMyMoviesScreen(
    navigateToMovie: (Int) -> Unit,
    navigateToSearch: () -> Unit,
) {
    val viewModel: MovieHomeMyMoviesViewModel = hiltViewModel()
    // Until the first value is collected, the initial Loading shows the placeholder grid.
    val state by viewModel.state.collectAsState(Result.Loading)
    // Keyed on Unit, so the start action runs once per entry into composition and not on each
    // recomposition.
    LaunchedEffect(Unit) { viewModel.onAction(StartMyMovies) }
    // Pairs with the effect above: leaving composition cancels the collection job in the view
    // model.
    DisposableEffect(Unit) { onDispose { viewModel.onAction(StopMyMovies) } }

    // Copied to a local val so each branch can smart cast; a delegated property cannot be smart
    // cast, and Success is matched with a star projection, so its data is cast to the screen
    // state.
    when (val currentState = state) {
        is Result.Error ->
            ErrorView(
                message = LanguageProvider.getLocalLanguage().errors.loadingFailed,
                onRetry = remember(viewModel) { RetryClickHandler(viewModel) },
            )

        is Result.Success<*> ->
            MovieHomeMyMoviesList(
                state = currentState.data as MovieHomeMyMoviesScreenState,
                onAction = viewModel::onAction,
                navigateToMovie = navigateToMovie,
                navigateToSearch = navigateToSearch,
            )

        is Result.Loading -> LoadingPlaceholderGrid(Modifier.fillMaxSize(), 12, 3, 0.666f)
    }
}

@Composable
fun MovieHomeMyMoviesList(
    state: MovieHomeMyMoviesScreenState,
    onAction: (BaseActions) -> Unit,
    navigateToMovie: (Int) -> Unit,
    navigateToSearch: () -> Unit,
) {
    // Every child, including the genre row, is separated by the theme's item spacing.
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.spacedBy(ComposeHelpers.getCurrentShapes().spaceBetweenItems),
    ) {
        // The genre row appears only when the state asks for it. Its callback passes the tapped
        // genre's id and name to the view model, which toggles that genre in the filter.
        if (state.showGenres)
            GenreCategoryScreen(
                modifier =
                    Modifier
                        .padding(top = ComposeHelpers.getCurrentShapes().paddingMedium)
                        .padding(horizontal = ComposeHelpers.getCurrentShapes().paddingMedium),
                contentType = LanguageProvider.getLocalLanguage().genres.typeMovie,
                columnsGenres = LanguageProvider.getLocalConfig().columnsGenres,
                genreList = state.genres,
            ) { genreId, genreName -> onAction(FilterMyMoviesByGenre(genreId, genreName)) }
        // The header and footer are both on, and the bottom label opens search through
        // navigateToSearch.
        MovieHomeMyMoviesListContent(
            numberOfItems = state.movies.size,
            showHeader = true,
            labelTop = LanguageProvider.getLocalLanguage().myMovies.labelPuttingWatch,
            iconTop = LanguageProvider.getLocalConfig().myMoviesIcon,
            labelBottom = LanguageProvider.getLocalLanguage().search.labelSearch,
            onClickBottom = navigateToSearch,
            contentPadding =
                PaddingValues(
                    start = ComposeHelpers.getCurrentShapes().paddingMedium,
                    // the genre row already adds the top padding when it is shown
                    top = if (state.showGenres) 0.dp else ComposeHelpers.getCurrentShapes().paddingMedium,
                    end = ComposeHelpers.getCurrentShapes().paddingMedium,
                    bottom = ComposeHelpers.getCurrentShapes().paddingMedium,
                ),
            showFooter = true,
        ) {
            // Each movie becomes one row that opens that movie by id when clicked.
            items(state.movies) { item -> MyMovieItemContent(item, navigateToMovie) }
        }
    }
}
