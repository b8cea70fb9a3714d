/*
 * Renders the match screen as a navigation destination. Each call first pushes the host's screen
 * state through the four callbacks: favorite on, title "Match", match media type and no provider
 * callbacks. It then shows the match content, whose movie clicks are routed through an
 * EpisodeNavigation built on the same NavController.
 */
package ui.detail

import androidx.navigation.NavController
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
    private val viewModel: NavController
) {
    @Composable
    operator fun invoke(animatedContentScope: AnimatedContentScope, backStackEntry: NavBackStackEntry) {
        onFavoriteChanged(true)
        val titles = LanguageProvider.getLocalLanguage().title
        onTitleChanged("Match")
        onMediaTypeChanged(MediaType.MATCH)
        onProviderChanged(ScreenCallbacks.NONE)
        // A new EpisodeNavigation is created on each click and invoked with the clicked value, so
        // no navigation object outlives a single click.
        showMovieMatch(
            navigateToMovie = { EpisodeNavigation(viewModel, 1).invoke(it) }
        )
    }
}
