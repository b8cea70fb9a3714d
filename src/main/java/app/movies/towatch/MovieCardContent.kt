package app.movies.towatch

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.browse.ui.CardWithDetailsState
import app.browse.ui.showMediaCard
import app.tvshows.setup.ActivityRepositoryLambda

class MovieCardContent(
    private val items: List<MovieToWatchItem>,
    private val itemWidth: Float,
    private val item: MovieToWatchItem
) :
    (@Composable () -> Unit) {

    @Composable
    override fun invoke() {
        // Every width other than a single item is scaled, including an empty list, so 200F becomes
        // 180F.
        val mod = androidx.compose.foundation.layout.f_2.p(
            Modifier,
            if (items.size != 1) itemWidth * 0.9F else itemWidth
        )
        val state = CardWithDetailsState(
            imageUrl = item.imageUrl ?: "",
            name = item.name,
            description = item.description,
            isReleased = true,
            isWatched = false,
            tags = item.tags
        )
        // These have no keys, so they are created once and kept while this content stays composed.
        val onClick = remember { ExtraTexts() }
        val onClickAction = remember {
            ActivityRepositoryLambda(2)
        }
        showMediaCard(
            modif = mod,
            state = state,
            onClick = onClick,
            onClickAction = onClickAction
        )
    }
}
