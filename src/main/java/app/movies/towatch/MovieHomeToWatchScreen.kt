/*
 * Renders the to-watch home screen, where the view model's Result state chooses between a loading
 * placeholder, an error view with retry, and the content list. The content puts a MoviesToWatchRow
 * item first, then one card per movie, with each card's shape picked by its list position. A
 * hidden subcomposition measures the tallest row title so the row items can share one height. Load
 * is sent when the screen enters composition and Dispose when it leaves.
 */
package app.movies.towatch

import app.ui.components.Checkbox
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.SubcomposeLayout
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.common.BaseActions
import app.browse.ui.CardAction
import app.browse.ui.showMediaCard
import app.ui.components.ErrorView
import app.tvshows.setup.getLocalConfig
import app.tvshows.setup.getLocalLanguage
import app.state.Result

@Composable
internal fun MovieHomeToWatchScreen(
    navigateToMovie: (Int) -> Unit,
    navigateToSearch: () -> Unit
) {
    val viewModel: MovieHomeToWatchVM = hiltViewModel()
    // Until the first emission arrives, the screen shows the Loading branch.
    val state by viewModel.state.collectAsState(initial = Result.Loading)

    // The Unit key runs this once per entry into composition, not on every recomposition.
    LaunchedEffect(Unit) {
        viewModel.onAction(MovieHomeToWatchActions.Load)
    }

    // This pairs with the Load above, sending Dispose when the screen leaves composition.
    DisposableEffect(Unit) {
        onDispose {
            viewModel.onAction(MovieHomeToWatchActions.Dispose)
        }
    }

    when (val currentState = state) {
        is Result.Loading -> {
            Checkbox(
                modifier = Modifier.fillMaxWidth(),
                thickness = LocalPadding.current.sectionSpacing,
                checked = true,
                verticalArrangement = Arrangement.spacedBy(LocalPadding.current.itemSpacing)
            )
        }

        is Result.Success -> {
            MovieHomeToWatchContent(
                state = currentState.data,
                onAction = viewModel::onAction,
                navigateToMovie = navigateToMovie,
                navigateToSearch = navigateToSearch
            )
        }

        is Result.Error -> {
            ErrorView(
                message = getLocalLanguage().errors.generic,
                retry = { viewModel.loadInitialState() }
            )
        }
    }
}

@Composable
fun MovieHomeToWatchContent(
    state: MovieHomeToWatchUiState,
    onAction: (BaseActions) -> Unit,
    navigateToMovie: (Int) -> Unit,
    navigateToSearch: () -> Unit
) {
    val padding = LocalPadding.current
    // gridWidth is the screen width minus both paddings on each side, in dp; for example, a width
    // of 360 with paddings 16 and 8 gives 360 - 32 - 16 = 312.
    val screenWidth = LocalConfiguration.current.screenWidthDp
    val gridWidth =
        (screenWidth.dp - padding.screenHorizontal * 2 - padding.contentHorizontal * 2).value

    // Measurement runs only with two or more row movies; with zero or one, the shared height is
    // 0f.
    val spaceItem = if (state.rowMovies.size > 1) measureRowMoviesHeight(state.rowMovies, gridWidth).value else 0f

    // The row is emitted as one item even when rowMovies is empty.
    ChipContainer(
        count = state.movies.size + state.rowMovies.size,
        hasEndLabelOrItem = true,
        header = getLocalLanguage().toWatch.title,
        headerIcon = getLocalConfig().toWatchIcon,
        endLabel = getLocalLanguage().common.search,
        onClickEndLabel = navigateToSearch,
        verticalArrangement = Arrangement.spacedBy(padding.itemSpacing),
        isLargeEndLabel = true,
        content = {
            item {
                MoviesToWatchRow(
                    Modifier.animateItem(),
                    state.rowMovies,
                    spaceItem,
                    gridWidth,
                    navigateToMovie
                ) { tmdbId, name -> onAction(MovieHomeToWatchActions.WatchMovie(tmdbId, name)) }
            }

            itemsIndexed(state.movies, key = { _, movie -> movie.tmdbId }) { index, movie ->
                val isFirstItem = index == 0
                // tmdbId is the lazy item key, so it must be unique within movies. With three
                // movies, index 0 is first, index 2 is last and index 1 is neither.
                val isLastItem = index == state.movies.lastIndex

                val cardState = CardWithDetailsState(
                    movie.posterUrl ?: "",
                    movie.name,
                    movie.description,
                    showHeader = true,
                    showTagsIcon = false,
                    tags = movie.tags
                )

                showMediaCard(
                    Modifier.animateItem(),
                    cardState,
                    when {
                        // The single-item case must be checked first, or a lone card would get the
                        // top shape.
                        isFirstItem && isLastItem -> LocalShapes.current.single
                        isFirstItem -> LocalShapes.current.top
                        isLastItem -> LocalShapes.current.bottom
                        else -> LocalShapes.current.middle
                    },
                    onClick = { navigateToMovie(movie.tmdbId) },
                    onWatchClick = {
                        onAction(MovieHomeToWatchActions.WatchMovie(movie.tmdbId, movie.name))
                    }
                )
            }
        }
    )
}

/**
 * Measures the tallest movie title at the given width, so the row items can share one height.
 */
@Composable
inline fun measureRowMoviesHeight(movies: List<MovieHomeToWatchState>, width: Float): Dp {
    // This holds the height across recompositions. The first composition returns 0.dp, and the
    // write during measurement triggers a recomposition that returns the real value.
    val rowHeight = remember { mutableStateOf(0.dp) }
    SubcomposeLayout { constraints ->
        val maxWidth = width.dp.roundToPx().coerceAtLeast(0)
        // Each title is subcomposed in its own index slot and measured with only a max width, so
        // long titles wrap and grow taller; the tallest wins, or 0 for an empty list.
        val maxHeight = movies.mapIndexed { index, movie ->
            subcompose(index) { Text(text = movie.name) }
                .maxOfOrNull { it.measure(Constraints(maxWidth = maxWidth)).height } ?: 0
        }.maxOrNull() ?: 0
        rowHeight.value = maxHeight.toDp()
        // The layout takes no space and only runs the measurement.
        layout(0, 0) {}
    }
    return rowHeight.value
}
