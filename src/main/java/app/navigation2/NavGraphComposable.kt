/*
 * Picks one of two screens by the destination number and reports the FAB visibility, title and
 * screen category through the callbacks before showing it. Destination 0 shows search, with a
 * title built from the current media type. Any other value shows TV show details for the id in the
 * back stack entry and maps each detail action to a route string. Navigation lambdas are
 * remembered per controller, so they stay the same across recompositions.
 */
package app.navigation2

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import app.search.SearchScreen
import app.state.AppDefaults
import app.state.MediaType
import app.state.ScreenCallbacks
import app.tvshows.setup.LanguageProvider
import app.tvshow.details.TvShowDetailsScreen

class NavGraphComposable(
    private val onFabVisible: (Boolean) -> Unit,
    private val onTitle: (Any) -> Unit,
    private val onCategory: (ScreenCallbacks) -> Unit,
    private val navController: NavHostController,
    private val destination: Int,
) {
    @Composable
    fun Content(
        scope: AnimatedContentScope,
        entry: NavBackStackEntry,
    ) {
        when (destination) {
            0 -> {
                // Label of the currently selected media type, picked by its position
                val typeLabel = when (AppDefaults.mediaType.ordinal) {
                    1 -> LanguageProvider.getLocalLanguage().title.tvShow
                    0 -> LanguageProvider.getLocalLanguage().title.movie
                    3 -> LanguageProvider.getLocalLanguage().title.people
                    else -> LanguageProvider.getLocalLanguage().title.movie
                }
                onFabVisible(true)
                // Joins the localized search word and the type label with one space, giving a
                // title such as search title + " " + movie title.
                onTitle(LanguageProvider.getLocalLanguage().title.search + " " + typeLabel)
                onCategory(ScreenCallbacks.SEARCH)
                SearchScreen(
                    remember(navController) { { id: Int -> DetailsNavigation(navController, 0).invoke(id) } },
                    remember(navController) { { id: Int, name: String? -> GenreDiscoveryNavigation(navController).invoke(id, name.orEmpty()) } },
                    remember(navController) { { navController.navigateUp() } },
                )
            }

            else -> {
                onFabVisible(false)
                onTitle(MediaType.TV_SHOW)
                onCategory(ScreenCallbacks.NONE)
                // Bundle.getInt returns 0 for a missing key, so this is null only when the entry
                // has no arguments at all.
                val tvShowId = entry.arguments?.getInt("tmdbTvShowId")
                TvShowDetailsScreen(
                    remember(navController) { { showId: Int -> navController.navigate("tvshowdetails/$showId") } },
                    remember(navController) { { seasonId: Int -> navController.navigate("tvshowseason/$seasonId") } },
                    remember(navController) { { episodeId: Int -> navController.navigate("tvshowepisode/$episodeId") } },
                    remember(navController) { { personId: Int -> navController.navigate("peopledetails/$personId") } },
                    remember(navController) { { id: Int, name: String -> navController.navigate("compagniedetails/$id/$name") } },
                    remember(navController, tvShowId) { { name: String -> navController.navigate("reviews/$tvShowId/$name") } },
                    remember(navController) { { listId: Long, name: String -> navController.navigate("customlistdetails?customListId=$listId") } },
                    remember(navController, tvShowId) { { navController.navigate("gallery?tmdbTvShowId=$tvShowId") } },
                    navigateUp = remember(navController) {
                        {
                            navController.navigateUp()
                        }
                    },
                )
            }
        }
    }
}
