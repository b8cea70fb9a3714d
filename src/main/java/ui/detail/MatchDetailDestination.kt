package ui.detail

import app.data2.r_2
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import app.state.MediaType
import app.state.ScreenCallbacks
import app.navigation2.EpisodeNavigation
import app.match.showMovieMatch
import app.tvshows.setup.LanguageProvider

class MatchDetailDestination(
    private val onFavoriteChanged: (Boolean) -> Unit,
    private val onTitleChanged: (String) -> Unit,
    private val onMediaTypeChanged: (MediaType) -> Unit,
    private val onProviderChanged: (ScreenCallbacks) -> Unit,
    private val viewModel: r_2
) {
    /**
     * Runs on each composition, so the callbacks below fire on every recomposition. This screen
     * sets favourite on, a fixed "Match" title and the match media type.
     */
    @Composable
    operator fun invoke(animatedContentScope: AnimatedContentScope, backStackEntry: NavBackStackEntry) {
        onFavoriteChanged(true)
        val titles = LanguageProvider().titles
        onTitleChanged("Match")
        onMediaTypeChanged(MediaType.MATCH)
        onProviderChanged(ScreenCallbacks.NONE)
        showMovieMatch(
            navController = EpisodeNavigation(viewModel, 1)
        )
    }
}
