/*
 * Returns a column-scoped composable listing the category's incomingSeasons in a ChipContainer,
 * one lazy item per season, each drawn by SeasonItemsContent and navigating through
 * navigateToSeason.
 */
package app.tvshow.home

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import app.ui.components.ChipContainer

internal fun CategoryHeaderContainer(
    category: GridItemRenderer,
    navigateToSeason: (Int) -> Unit,
): @Composable ColumnScope.() -> Unit = {
    ChipContainer {
        items(
            count = category.incomingSeasons.size,
            contentType = IndexValidator(0, category.incomingSeasons),
            itemContent = SeasonItemsContent(category.incomingSeasons, navigateToSeason)
        )
    }
}
