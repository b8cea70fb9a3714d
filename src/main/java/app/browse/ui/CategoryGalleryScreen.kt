/*
 * Renders a gallery category section: a titled container whose header shows the image count and
 * opens the full gallery, with the image URLs laid out as a grid of two per row.
 */
package app.browse.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.util.fastForEach
import app.media.util.ComposeHelpers.Companion.currentLocalShapes
import app.tvshows.setup.LanguageProvider.localConfig
import app.tvshows.setup.LanguageProvider.localLanguage
import app.ui.components.asyncImage

@Composable
fun categoryGallery(viewState: CategoryGalleryViewState, navigateToGallery: () -> Unit) {
    // The count in the title comes from totalCount, a separate field from listMedia, so it can
    // differ from the number of images drawn.
    CategoryContainer(
        title = "${localLanguage.category.gallery} (${viewState.totalCount})",
        icon = localConfig.categoryIcon,
        navigateToScreen = navigateToGallery
    ) {
        Column(
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.spacedBy(currentLocalShapes.padding5),
            modifier = Modifier
        ) {
            // Splitting into pairs makes each Row one grid line, and an odd count leaves a final
            // chunk of one: five URLs give rows of 2, 2 and 1.
            val listChunked = viewState.listMedia.chunked(2)
            listChunked.fastForEach { row ->
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(currentLocalShapes.padding5, Alignment.CenterHorizontally),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // weight(1f) splits the row width equally, so a lone image in the last row
                    // takes the full width, and aspectRatio(2f) makes each height half its width.
                    row.forEach { posterUrl ->
                        asyncImage(
                            imageUrl = posterUrl,
                            modifier = Modifier.weight(1f).aspectRatio(2f)
                        )
                    }
                }
            }
        }
    }
}
