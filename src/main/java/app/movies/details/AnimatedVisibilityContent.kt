package app.movies.details

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.browse.ui.CategoryScreen
import app.common.BaseActions

internal class AnimatedVisibilityContent(
    val content: (BaseActions) -> Unit,
    val state: MovieDetailsViewState
) :
        @Composable
        AnimatedVisibilityScope.(composer: Composer?, slotTable: Int) -> Unit {
    @Composable
    override fun invoke(
        scope: AnimatedVisibilityScope,
        composer: Composer?,
        slotTable: Int
    ) {
        // Both the items and itemsIndexed slots forward to the same content callback, so either
        // path renders content identically.
        CategoryScreen(
            category = state.yourReview,
            items = { content(it) },
            itemsIndexed = { content(it) },
        )
    }
}
