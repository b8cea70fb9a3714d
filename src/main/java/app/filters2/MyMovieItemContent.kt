/*
 * Draws one movie row with poster, name, watch date and the user's own rating, and opens the movie
 * on click.
 */
package app.filters2

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import app.media.util.ComposeHelpers
import app.tvshows.setup.LanguageProvider
import app.ui.components.MovieListItem

@Composable
fun MyMovieItemContent(
    item: MovieHomeMyMoviesState,
    onMovieClick: (Int) -> Unit,
) {
    // Keyed on both the callback and the item, so the handler is rebuilt only when either changes
    // and stays stable across recompositions.
    val onClick = remember(onMovieClick, item) { MovieClickHandler(onMovieClick, item) }
    // A missing poster is passed as an empty string, and a missing rating as null.
    MovieListItem(
        Modifier.fillMaxWidth(),
        item.posterUrl.orEmpty(),
        ContentScale.Crop,
        0f,
        item.name,
        item.watchedDate,
        LanguageProvider.getLocalConfig().ratingAverage,
        null,
        item.customNotation?.toString(),
        LanguageProvider.getLocalConfig().numberOfSeen,
        null,
        ComposeHelpers.getCurrentShapes().paddingTop,
        null,
        null,
        false,
        false,
        null,
        onClick,
    )
}
