/*
 * Shows the review section of the movie details through CategoryScreen. It wraps each user choice
 * in an action object and hands it to the single content callback.
 */
package app.movies.details

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import app.browse.ui.CategoryScreen
import app.common.BaseActions

internal class AnimatedVisibilityContent(
    val content: (BaseActions) -> Unit,
    val state: MovieDetailsViewState
) {
    @Composable
    fun invoke(
        scope: AnimatedVisibilityScope,
    ) {
        CategoryScreen(
            viewState = state.yourReview,
            actionWhereIveWatch = { content(WhereIveWatchMovie(it)) },
            actionNotation = { content(NotationAction(it)) },
        )
    }
}
