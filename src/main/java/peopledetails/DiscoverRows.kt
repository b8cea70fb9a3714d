/*
 * Renders the person-detail rows of incoming and known-for movies and shows, each built from a
 * list of KnowForState. Each of the four wrappers skips an empty list, then calls categoryRow with
 * a localized title and either the movie or the show row limit from the local config. categoryRow
 * builds the chip content through categoryItemAction inside a CategoryContainer and hands it to
 * ChipContainer as its click handler. Show rows reuse categoryRow's movie-named callback
 * parameters.
 */
package peopledetails

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.browse.ui.CategoryContainer
import app.tvshows.setup.getLocalConfig
import app.tvshows.setup.getLocalLanguage
import app.ui.components.ChipContainer

@Composable
fun incomingMoviesRow(
    incommingMovies: List<KnowForState>,
    followMovie: (id: Int, name: String, follow: Boolean) -> Unit,
    navigateToMovie: (id: Int) -> Unit
) {
    // An empty list draws nothing, not even the title, so no empty container appears.
    if (incommingMovies.isNotEmpty()) {
        categoryRow(
            items = incommingMovies,
            title = getLocalLanguage().texts.incomingMovies,
            rowSize = getLocalConfig().movieRowLimit,
            followMovie = followMovie,
            navigateToMovie = navigateToMovie
        )
    }
}

@Composable
fun incomingShowsRow(
    incommingShows: List<KnowForState>,
    followTvShow: (id: Int, name: String, follow: Boolean) -> Unit,
    navigateToShow: (id: Int) -> Unit
) {
    // Same as the movie rows except that the limit comes from showRowLimit instead of
    // movieRowLimit.
    if (incommingShows.isNotEmpty()) {
        categoryRow(
            items = incommingShows,
            title = getLocalLanguage().texts.incomingShows,
            rowSize = getLocalConfig().showRowLimit,
            followMovie = followTvShow,
            navigateToMovie = navigateToShow
        )
    }
}

@Composable
fun categoryRow(
    items: List<KnowForState>,
    title: String,
    rowSize: Int,
    followMovie: (id: Int, name: String, follow: Boolean) -> Unit,
    navigateToMovie: (id: Int) -> Unit
) {
    // rowSize goes straight to the container; this function does not trim the items itself.
    CategoryContainer(title = title, rowSize = rowSize) {
        // Row content is rebuilt only when the items or callbacks change
        val content = remember(items, followMovie, navigateToMovie) {
            categoryItemAction(
                categories = items,
                followCategory = followMovie,
                navigateToCategory = navigateToMovie
            )
        }
        // Because the remembered value is passed as onClick, the handler keeps the same identity
        // across recompositions while the inputs are unchanged.
        ChipContainer(
            onClick = content
        )
    }
}

@Composable
fun knownForMoviesRow(
    knowForMovies: List<KnowForState>,
    followMovie: (id: Int, name: String, follow: Boolean) -> Unit,
    navigateToMovie: (id: Int) -> Unit
) {
    if (knowForMovies.isNotEmpty()) {
        categoryRow(
            items = knowForMovies,
            title = getLocalLanguage().texts.knownForMovies,
            rowSize = getLocalConfig().movieRowLimit,
            followMovie = followMovie,
            navigateToMovie = navigateToMovie
        )
    }
}

@Composable
fun knownForShowsRow(
    knowForShows: List<KnowForState>,
    followTvShow: (id: Int, name: String, follow: Boolean) -> Unit,
    navigateToShow: (id: Int) -> Unit
) {
    if (knowForShows.isNotEmpty()) {
        categoryRow(
            items = knowForShows,
            title = getLocalLanguage().texts.knownForShows,
            rowSize = getLocalConfig().showRowLimit,
            followMovie = followTvShow,
            navigateToMovie = navigateToShow
        )
    }
}
