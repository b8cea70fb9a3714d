package app.tvshow.details

import app.common.BaseActions
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.animation.AnimatedVisibilityScope

internal class TVShowAnimatedVisibilityContent(
    private val onSelect: (BaseActions) -> Unit,
    private val state: TvShowDetailsState,
) : Function3<AnimatedVisibilityScope, Composer, Int, Unit> {

    override fun invoke(
        scope: AnimatedVisibilityScope,
        composer: Composer,
        changed: Int,
    ) {
        // Both callbacks forward to onSelect and are remembered with onSelect as the key, so
        // passing a different onSelect creates new lambdas.
        CategoryScreen(
            category = state.followedCategory,
            onSelect = remember(onSelect) { { action -> onSelect(action) } },
            onTmdbIdEntered = remember(onSelect) { { action -> onSelect(action) } },
        )
    }
}
