/*
 * Shows a provider's logo loaded from its URL, and adds selectable list-provider entries to a lazy
 * list.
 */
package app.browse.ui

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.components.asyncImage
import androidx.compose.foundation.lazy.LazyListScope

@Composable
internal fun ListProviderItem(
    provider: ProviderState
) {
    asyncImage(
        Modifier.fillMaxSize(1f),
        provider.logoUrl,
        false
    )
}

/** The provider tiles of a row: one ProviderListItem per provider (LazyListLambda kind 0). */
typealias ListProvider = ProviderSelectionState

fun LazyListScope.listProviderItems(items: List<ListProvider>, onSelection: (ListProvider) -> Unit) {
    // One ProviderListItem is built for the whole list and asked to draw each index, so an empty
    // list adds no items.
    val item = ProviderListItem(items, onSelection)
    items(items.size) { index -> with(item) { invoke(index) } }
}
