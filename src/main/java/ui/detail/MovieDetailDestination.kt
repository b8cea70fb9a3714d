package ui.detail

import app.data2.r_2
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import app.movies.details.MovieDetailsScreen
import app.navigation.NavigateCallback
import app.state.MediaType
import app.state.ScreenCallbacks
import app.presentation.EpisodeItem

class MovieDetailDestination(
    private val onFavoriteChanged: (Boolean) -> Unit,
    private val onMediaTypeChanged: (MediaType) -> Unit,
    private val onProviderChanged: (ScreenCallbacks) -> Unit,
    private val viewModel: r_2
) {
    /**
     * Runs on each composition, so these callbacks fire on every recomposition: favourite off,
     * movie media type, no provider callbacks.
     */
    @Composable
    operator fun invoke(animatedContentScope: AnimatedContentScope, backStackEntry: NavBackStackEntry) {
        onFavoriteChanged(false)
        onMediaTypeChanged(MediaType.MOVIE)
        onProviderChanged(ScreenCallbacks.NONE)
        // Null only when the entry has no arguments bundle; a bundle without this key makes getInt
        // return 0.
        val movieId = backStackEntry.arguments?.getInt("tmdbMovieId")
        MovieDetailsScreen(
            observeOnline = AuthHeaderInterceptor(0, viewModel),
            navController = NavigateCallback(2, viewModel),
            imageUrl = ValueHolder(viewModel),
            favoriteChanged = DialogState(viewModel, 0),
            favoritesChanged = DialogFlag(0, viewModel, movieId),
            userId = SessionHolder(viewModel),
            onWebView = EpisodeItem(1, viewModel, movieId),
            onReset = MovieDetailsAction(0, viewModel),
        )
    }
}
