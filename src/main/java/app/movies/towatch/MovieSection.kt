/*
 * Shows the to-watch section by building a localized title, wrapping the movies in category
 * content and passing it to a container flagged by the local watchlist setting.
 */
package app.movies.towatch

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.browse.ui.CategoryContainer
import app.tvshows.setup.LanguageProvider

@Composable
fun showMovieSection(
    modif: Modifier,
    movies: List<MovieToWatchItem>,
    horizontalPadding: Float,
    verticalPadding: Float,
    navigateToMovie: (Int) -> Unit,
    actionWatch: (Int, String) -> Unit
) {
    // The count is appended only when the size is not one, so three movies give the title followed
    // by (3), and an empty list gives (0).
    val titleText = if (movies.size == 1) {
        LanguageProvider.getLocalLanguage().movies.toWatch
    } else {
        "${LanguageProvider.getLocalLanguage().movies.toWatch} (${movies.size})"
    }
    val config = LanguageProvider.getLocalConfig()
    val content = MovieCategoryContent(
        horizontalPadding = horizontalPadding,
        verticalPadding = verticalPadding,
        onNavigate = navigateToMovie,
        onWatch = actionWatch,
        items = movies
    )
    CategoryContainer(
        modifier = modif,
        title = titleText,
        isLocalWatchlist = config.isLocalWatchlist,
        itemContent = { content(this) }
    )

}
