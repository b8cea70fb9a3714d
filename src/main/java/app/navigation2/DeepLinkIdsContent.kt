/*
 * Opens GalleryScreen for whichever id the route's query carries. It turns the navigation elements
 * off, parses the five optional ids from the back stack entry, and passes them in a fixed order:
 * movie, show, season, episode, person.
 */
package app.navigation2

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import app.gallery.GalleryScreen

/** The image gallery of whichever title or person the query names (gallery?...), without bars. */
class DeepLinkIdsContent(
    private val setWithNavigationElements: (Boolean) -> Unit,
    private val navController: NavHostController,
) {
    @Composable
    operator fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        setWithNavigationElements(false)
        // The arguments Bundle may be null; then every id passed below is null.
        val args = entry.arguments
        // Each value is read as a string and parsed with toIntOrNull, so a missing, non-numeric or
        // literal "null" value gives null. For example, gallery?tmdbSeasonId=12 yields 12 for the
        // season and null for the other four.
        GalleryScreen(
            args?.getString("tmdbMovieId")?.toIntOrNull(),
            args?.getString("tmdbTvShowId")?.toIntOrNull(),
            args?.getString("tmdbSeasonId")?.toIntOrNull(),
            args?.getString("tmdbEpisodeId")?.toIntOrNull(),
            args?.getString("tmdbPeopleId")?.toIntOrNull(),
            navigateUp = { navController.navigateUp() },
        )
    }
}
