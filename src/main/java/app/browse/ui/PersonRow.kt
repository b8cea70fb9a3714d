/*
 * Builds the person cards of a credit list. CreditListItemBuilder makes one PersonRow for the
 * whole list and registers list.size lazy items with ListIndexer as their content type; each item
 * calls the row with its index, which reads that person and draws an imageCard. A tap calls
 * followPeople with the person's current follow flag, and a long press calls selectPeople with the
 * tmdbId.
 */
package app.browse.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import app.media.util.ComposeHelpers.Companion.currentLocalShapes
import app.tvshows.setup.LanguageProvider
import app.ui.components.imageCard

class PersonRow(
    private val list: List<CreditState>,
    private val showCharacter: Boolean,
    private val followPeople: (id: Int, name: String, isFollow: Boolean) -> Unit,
    private val selectPeople: (id: Int) -> Unit,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        val person = list[index]
        val widthModifier = Modifier.width(LanguageProvider.localDimens.posterCardWidth)
        // A missing poster URL becomes an empty string.
        val image = person.posterUrl ?: ""
        val imageUrl = image
        val name = person.name
        // The character line appears only when showCharacter is set and the text is non-empty; for
        // example a null or empty character gives no description.
        val description = person.character?.takeIf { it.isNotEmpty() && showCharacter }
        val arrangement = Arrangement.Center
        val iconRes = LanguageProvider.localConfig.followIcon(person.isFollow)
        val shape = currentLocalShapes().cornerRadius
        // Handlers are remembered per person and callback, so a changed person or callback gets a
        // new lambda.
        val onClick = remember(followPeople, person) {
            { followPeople(person.tmdbId, person.name, person.isFollow) }
        }
        val onLongClick = remember(selectPeople, person) {
            { selectPeople(person.tmdbId) }
        }

        imageCard(
            modifier = widthModifier,
            imageUrl = imageUrl,
            contentScale = ContentScale.Crop,
            offsetPx = 0f,
            name = name,
            description = description,
            arrangement = arrangement,
            iconRes = iconRes,
            world = shape,
            followed = person.isFollow,
            isAddToMyDrop = person.isDownloading,
            onClick = onClick,
            onLongClick = onLongClick
        )
    }
}

/** The row items of a credit list: one PersonRow card per person. */
fun CreditListItemBuilder(
    list: List<CreditState>,
    expanded: Boolean,
    followPeople: (id: Int, name: String, isFollow: Boolean) -> Unit,
    selectPeople: (id: Int) -> Unit,
): LazyListScope.() -> Unit = {
    val row = PersonRow(list, expanded, followPeople, selectPeople)
    items(list.size, contentType = ListIndexer(list)) { row(this, it) }
}
