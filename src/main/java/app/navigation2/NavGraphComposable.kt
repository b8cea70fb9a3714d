package app.navigation2

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import app.search.SearchScreen
import app.state.MediaType
import app.tvshow.details.TvShowDetailsScreen

/**
 * destination picks the screen to draw, and the callbacks push the matching FAB, title and top bar
 * state up to the host.
 */
class NavGraphComposable(
    private val onFabVisible: (Boolean) -> Unit,
    private val onTitle: (Any) -> Unit,
    private val onCategory: (TopBarAction) -> Unit,
    private val navController: NavHostController,
    private val destination: Int,
) {
    @Composable
    fun Content(
        scope: AnimatedContentScope,
        entry: NavBackStackEntry,
    ) {
        // Only 0 shows search, and every other value shows TV show details.
        when (destination) {
            0 -> {
                // Label of the currently selected media type, picked by its position
                val typeLabel = when (MediaTypeSelection.current.ordinal) {
                    1 -> localizedStrings().search.tvShows
                    0 -> localizedStrings().search.movies
                    3 -> localizedStrings().search.people
                    else -> localizedStrings().search.movies
                }
                // These top bar updates run on every recomposition of this content.
                onFabVisible(true)
                onTitle(localizedStrings().search.title + " " + typeLabel)
                onCategory(TopBarAction.SEARCH)
                SearchScreen(
                    remember(navController) { { movieId -> navController.navigateToMovieDetails(movieId) } },
                    remember(navController) { { id, mediaType -> navController.navigateToDetails(id, mediaType) } },
                    remember(navController) { { navController.navigateUp() } },
                )
            }

            else -> {
                onFabVisible(false)
                onTitle(MediaType.TV_SHOW)
                onCategory(TopBarAction.NONE)
                // getInt gives 0 for a missing key. The value is null only when there are no
                // arguments, and that null is passed on to the season and review routes.
                val tvShowId = entry.arguments?.getInt("tmdbTvShowId")
                TvShowDetailsScreen(
                    remember(navController) { { movieId -> navController.navigateToMovieDetails(movieId) } },
                    remember(navController) { { personId -> navController.navigateToPersonDetails(personId) } },
                    remember(navController) { { showId -> navController.navigateToTvShowDetails(showId) } },
                    remember(navController) { { videoKey -> navController.navigateToVideo(videoKey) } },
                    remember(navController) { { showId, seasonNumber -> navController.navigateToSeason(showId, seasonNumber) } },
                    remember(navController, tvShowId) { { seasonNumber -> navController.navigateToSeason(tvShowId, seasonNumber) } },
                    remember(navController) { { id, mediaType -> navController.navigateToDetails(id, mediaType) } },
                    remember(navController, tvShowId) { { navController.navigateToReviews(tvShowId) } },
                    onClickBack = remember(navController) {
                        {
                            navController.navigateUp()
                        }
                    },
                )
            }
        }
    }
}
