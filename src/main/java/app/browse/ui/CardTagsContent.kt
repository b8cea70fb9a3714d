/*
 * Shows each entry of the state's tagsDetails as an info label, in list order, inside an enclosing
 * FlowRow scope.
 */
package app.browse.ui

import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.runtime.Composable

class CardTagsContent(
    private val state: CardWithDetailsState,
) {
    @Composable
    fun FlowRowScope.Content() {
        state.tagsDetails.forEach { tag ->
            showInfoLabel(tag)
        }
    }
}
