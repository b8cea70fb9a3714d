/*
 * Renders one entry of a lazy provider list as a square, clickable card showing the provider logo.
 * An instance holds the whole list and the click handler and is invoked from a LazyItemScope with
 * an index. Selected items get the PaddingModifier border. Clicks go through a remembered
 * ProviderClickAction that passes the item to onItemClick.
 */
package app.browse.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.media.util.ComposeHelpers
import app.ui.modifiers.conditionnal

class ProviderListItem {
    private val items: List<ProviderSelectionState>

    private val onItemClick: (ProviderSelectionState) -> Unit

    constructor(
        items: List<ProviderSelectionState>, onItemClick: (ProviderSelectionState) -> Unit
    ) {
        this.items = items
        this.onItemClick = onItemClick
    }

    @Composable
    operator fun LazyItemScope.invoke(index: Int) {
        // index must lie within items; an out-of-range index throws IndexOutOfBoundsException.
        val item = items.get(index)
        val modifier = Modifier
            .height(ComposeHelpers.currentDimens().providerItemHeight)
            .aspectRatio(1f)
            .conditionnal(item.selected, PaddingModifier)
        Surface(
            onClick = remember(onItemClick, item) { ProviderClickAction(onItemClick, item) },
            modifier = modifier,
            shape = ComposeHelpers.currentLocalShapes().card,
            color = ComposeHelpers.currentColorPalette().cardBackground,
            shadowElevation = 2.dp
        ) {
            ProviderIconContent(item)
        }
    }
}
