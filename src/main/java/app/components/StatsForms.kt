/*
 * Lazy grid layouts for the stats screen: a grid of placeholder cells shown while the data loads,
 * and a grid whose cells come from a GridPageContent. Both use a fixed column count, so each
 * cell's width is the grid's width, less padding and spacing, divided by the columns.
 * GridPageContent declares its content as a LazyGridScope extension, which TabContent runs inside
 * the grid builder.
 */
package app.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import app.theme.AppTheme

/* The grid forms the stats screen imports. */

/** A grid of [count] placeholder cells while the data loads. */
@Composable
fun Loader(
    modifier: Modifier,
    count: Int,
    columns: Int,
    ratio: Float,
    verticalArrangement: Arrangement.HorizontalOrVertical,
    horizontalArrangement: Arrangement.HorizontalOrVertical,
    contentPadding: PaddingValues,
) {
    LazyVerticalGrid(GridCells.Fixed(columns), modifier, contentPadding = contentPadding,
        verticalArrangement = verticalArrangement, horizontalArrangement = horizontalArrangement) {
        // Each cell's height follows its width: with a ratio of 2/3, a cell 120dp wide is 180dp
        // tall.
        items(count) { Box(Modifier.aspectRatio(ratio).background(AppTheme.colors.imagePlaceholder)) }
    }
}

/** What a grid page puts in its grid. */
interface GridPageContent {
    fun LazyGridScope.content()
}

/** A grid of [columns] columns holding [pageContent]. */
@Composable
fun TabContent(
    modifier: Modifier,
    columns: Int,
    contentPadding: PaddingValues,
    verticalArrangement: Arrangement.Vertical,
    horizontalArrangement: Arrangement.Horizontal,
    pageContent: GridPageContent,
) {
    LazyVerticalGrid(
        columns = GridCells.Fixed(columns),
        modifier = modifier,
        contentPadding = contentPadding,
        verticalArrangement = verticalArrangement,
        horizontalArrangement = horizontalArrangement,
    ) {
        // with makes pageContent the receiver, so its LazyGridScope extension can run on this
        // grid's scope.
        with(pageContent) { content() }
    }
}
