/*
 * Renders a list of KnowForState entries as lazy-list image cards, one per entry. Each card's
 * follow and remove taps go to the caller's callbacks along with that entry's tmdbId.
 */
package peopledetails

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import app.tvshows.setup.LanguageProvider
import app.media.util.ComposeHelpers
import app.ui.components.imageCard
import app.browse.ui.followIcon

fun LazyListScope.KnowForItemContent(
    knownForList: List<KnowForState>,
    onFollowChanged: (Int, String, Boolean) -> Unit,
    onRemove: (Int) -> Unit,
) {
    // Adds one item per entry, so an empty list adds nothing. The content-type lookup returns null
    // for every index.
    items(
        count = knownForList.size,
        contentType = KnowForListClickHandler(knownForList),
    ) { index: Int ->
        val item = knownForList[index]

        // Shows the poster cropped and unblurred, with the name and release date. The follow
        // callback gets the entry's isFollow as it was before the tap, so the receiver decides the
        // new state.
        imageCard(
            modifier =
                Modifier
                    .padding(
                        LanguageProvider.getLocalDimens().padding,
                    ),
            imageUrl = item.posterUrl,
            direction = ContentScale.Crop,
            blur = 0.dp,
            name = item.name,
            displayText = item.releaseDate,
            orientation = LanguageProvider.getLocalConfig().orientation,
            cardWidth = null,
            imageWidth = null,
            height = null,
            null,
            roundedCornerShape = ComposeHelpers.currentLocalShapes().cornerRadius,
            useGradiantArrowIcon = LanguageProvider.getLocalConfig().followIcon(item.isFollow),
            null,
            isFollow = item.isFollow,
            isDownloading = item.isDownloading,
            onFollow = { onFollowChanged(item.tmdbId, item.name, item.isFollow) },
            onRemoveClick = { onRemove(item.tmdbId) },
        )
    }
}
