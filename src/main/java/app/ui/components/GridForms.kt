package app.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.Modifier

/** A grid of [columns] columns (ComponentsKt.Switch's placeholder cells). */
@Composable
fun Grid(
    modifier: Modifier, columns: Int, contentPadding: PaddingValues, verticalArrangement: Arrangement.Vertical,
    horizontalArrangement: Arrangement.Horizontal, content: LazyGridScope.() -> Unit,
) = LazyVerticalGrid(GridCells.Fixed(columns), modifier, contentPadding = contentPadding,
    verticalArrangement = verticalArrangement, horizontalArrangement = horizontalArrangement, content = content)

/** A horizontal list clipped to [itemTitle] with [columnPadding] around (MovieCategoryContent's form). */
@Composable
fun ChipContainer(itemTitle: Shape, columnPadding: PaddingValues, itemContent: LazyListScope.() -> Unit) =
    ChipContainer(shape = itemTitle, padding = columnPadding, content = itemContent)
