/*
 * Fills a column with a chip container whose content is a category row of to-watch movies. The row
 * is remembered against the items, both paddings and both handlers, so it is rebuilt only when one
 * of them changes.
 */
package app.movies.towatch

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.remember
import androidx.compose.foundation.layout.PaddingValues
import app.ui.components.ChipContainer
import app.media.util.ComposeHelpers

class MovieCategoryContent(
    private val verticalPadding: Float,
    private val horizontalPadding: Float,
    private val onNavigate: (Int) -> Unit,
    private val onWatch: (Int, String) -> Unit,
    private val items: List<MovieToWatchItem>
) {
    @Composable
    operator fun invoke(receiver: ColumnScope) = with(receiver) {
        // The title given to the container is the primary shape from the local handler.
        val title = ComposeHelpers.currentLocalHandler().primaryShape
        // All four column paddings are zero.
        val columnPadding = PaddingValues(0.dp, 0.dp, 0.dp, 0.dp)
        val content = remember(items, verticalPadding, horizontalPadding, onNavigate, onWatch) {
            MovieCategoryRow(
                horizontalPadding = horizontalPadding,
                verticalPadding = verticalPadding,
                onNavigate = onNavigate,
                onWatch = onWatch,
                items = items
            )
        }
        ChipContainer(
            itemTitle = title,
            columnPadding = columnPadding,
            itemContent = content
        )
    }
}
