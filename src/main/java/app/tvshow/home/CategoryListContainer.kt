/*
 * Returns a column-scoped composable listing the category's myShows in a ChipContainer, one lazy
 * item per entry, each drawn by SeasonItemContent with onSeasonClick as its click callback.
 */
package app.tvshow.home

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import app.ui.components.ChipContainer

internal fun CategoryListContainer(
    category: GridItemRenderer,
    onSeasonClick: (Int) -> Unit,
): @Composable ColumnScope.() -> Unit = {
    ChipContainer {
        items(
            count = category.myShows.size,
            contentType = IndexValidator(1, category.myShows),
            itemContent = SeasonItemContent(category.myShows, onSeasonClick)
        )
    }
}
