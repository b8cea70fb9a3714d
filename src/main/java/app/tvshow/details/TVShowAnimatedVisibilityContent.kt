/*
 * Renders the review section from state.yourReview through CategoryScreen. Each of its two
 * callbacks wraps the inner action in a TvShowDetailsActions event, either WhereIveWatchEvent or
 * UserNotationEvent, and forwards that event to onSelect.
 */
package app.tvshow.details

import app.common.BaseActions
import androidx.compose.runtime.Composable
import app.browse.ui.CategoryScreen
import androidx.compose.runtime.remember
import androidx.compose.animation.AnimatedVisibilityScope

internal class TVShowAnimatedVisibilityContent(
    private val onSelect: (BaseActions) -> Unit,
    private val state: TvShowDetailsState,
) {

    @Composable
    fun invoke(
        scope: AnimatedVisibilityScope,
    ) {
        // Both lambdas are remembered with onSelect as the key, so they are rebuilt only when that
        // callback changes.
        CategoryScreen(
            viewState = state.yourReview,
            actionWhereIveWatch = remember(onSelect) { { action -> onSelect(TvShowDetailsActions.WhereIveWatchEvent(action)) } },
            actionNotation = remember(onSelect) { { action -> onSelect(TvShowDetailsActions.UserNotationEvent(action)) } },
        )
    }
}
