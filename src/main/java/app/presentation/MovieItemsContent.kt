/*
 * Builds the per-index content lambda for a lazy movie grid, drawing each MovieState as a cropped
 * poster card with a watched badge; clicking a card goes through ActionCallback kind 0, which
 * sends WatchMovie with the movie's id, watched flag and name.
 */
package app.presentation

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import app.media.util.ComposeHelpers
import app.show.state.MovieState
import app.show.state.WelcomeViewModel
import app.tvshows.setup.LanguageProvider
import app.ui.components.ImageCard

fun MovieItemsContent(items: List<MovieState>, viewModel: WelcomeViewModel): @Composable LazyItemScope.(Int) -> Unit {
    return { index ->
        val item = items[index]
        ImageCard(
            modifier = Modifier.fillMaxWidth(),
            imageUrl = item.posterUrl,
            contentScale = ContentScale.Crop,
            title = item.name,
            cornerRadius = ComposeHelpers.currentDimensions.cardCornerRadius,
            badgeIcon = LanguageProvider.iconsLocal.current.watchedIcon(item.isWatched),
            isWatched = item.isWatched,
            isDownloading = item.isDownloading,
            onClick = remember(viewModel, item) { ActionCallback(0, viewModel, item) }
        )
    }
}
