/*
 * Renders one stat card in the grid. It picks a container style from the item's position among
 * count items and from whether any podiums exist, then draws items[index] with PodiumCard.
 */
package app.media

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import app.theme.currentLocalHandler

class TabPageContent(
    private val items: List<StatState>,
    private val count: Int,
    private val state: StatsViewState,
) {
    @Composable
    operator fun invoke(scope: LazyGridItemScope, index: Int) {
        val podiumTitle = items[index]
        // The style depends on where the item sits in the grid.
        val containerStyle = when {
            index == 0 -> currentLocalHandler().topStart
            index == 1 -> currentLocalHandler().topEnd
            // With count 6 and no podiums, indexes 0, 1, 4 and 5 get topStart, topEnd, bottomStart
            // and bottomEnd; with count 5 the last index gets bottom; when podiums exist, both of
            // those last-row cases give middle.
            index == count - 2 && count % 2 == 0 -> {
                if (state.podiums.isEmpty()) {
                    currentLocalHandler().bottomStart
                } else {
                    currentLocalHandler().middle
                }
            }
            index == count - 1 -> {
                if (state.podiums.isNotEmpty()) {
                    currentLocalHandler().middle
                } else if (count % 2 == 1) {
                    currentLocalHandler().bottom
                } else {
                    currentLocalHandler().bottomEnd
                }
            }
            else -> currentLocalHandler().middle
        }
        PodiumCard(androidx.compose.ui.Modifier, podiumTitle, containerStyle)
    }
}
