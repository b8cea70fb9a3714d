/*
 * Renders the movie detail screen as a navigation destination. Each call sets host state (favorite
 * off, movie media type, no provider callbacks) and reads the movie id from the back-stack
 * arguments. It then wires every outgoing link of the details screen to a route string on the
 * NavController. The reviews and gallery routes embed this destination's own movie id, while the
 * other links use the id passed by the screen.
 */
package ui.detail

import androidx.navigation.NavController
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import app.movies.details.MovieDetailsScreen
import app.state.MediaType
import app.state.ScreenCallbacks

class MovieDetailDestination(
    private val onFavoriteChanged: (Boolean) -> Unit,
    private val onMediaTypeChanged: (MediaType) -> Unit,
    private val onProviderChanged: (ScreenCallbacks) -> Unit,
    private val viewModel: NavController
) {
    @Composable
    operator fun invoke(animatedContentScope: AnimatedContentScope, backStackEntry: NavBackStackEntry) {
        onFavoriteChanged(false)
        onMediaTypeChanged(MediaType.MOVIE)
        onProviderChanged(ScreenCallbacks.NONE)
        // If the entry has no arguments this is null. If the key is absent, Bundle.getInt yields
        // 0.
        val movieId = backStackEntry.arguments?.getInt("tmdbMovieId")
        // As a worked example of the route building, a movie id of 550 and a review name of "Fight
        // Club" give the route "reviews/550/Fight Club".
        MovieDetailsScreen(
            navigateToMovie = { viewModel.navigate("moviedetails/$it") },
            navigateToPeople = { viewModel.navigate("peopledetails/$it") },
            navigateToCompagnie = { id, name -> viewModel.navigate("compagniedetails/$id/$name") },
            navigateToCollection = { viewModel.navigate("collectionsdetails/$it") },
            navigateToReviews = { name -> viewModel.navigate("reviews/$movieId/$name") },
            navigateToCustomList = { listId, _ -> viewModel.navigate("customlistdetails?customListId=$listId") },
            navigateToGallery = { viewModel.navigate("gallery?tmdbMovieId=$movieId") },
            navigateUp = { viewModel.navigateUp() },
        )
    }
}
