/*
 * Wraps lazy lists and grids for screens that may be empty, loading or long. Chip drives a
 * LazyColumn and OutlinedChip drives a LazyVerticalGrid. Each one either hands off to
 * EmptyListView or draws the caller's content followed by blank placeholder boxes while enabled is
 * true. Both read the scroll position from the state passed as colors. They give animatedAction a
 * derived flag and a lambda that scrolls back to index 0, placed at the bottom center over the
 * list. ChipContainer gives a clipped LazyRow with no empty or scroll handling.
 */
package app.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.media.util.ComposeHelpers.Companion.currentDimens as appDimens
import app.media.util.ComposeHelpers.Companion.currentShapes as appShapes
import kotlinx.coroutines.launch

@Composable
fun Chip(
    modifier: Modifier = Modifier,
    count: Int = 0,
    enabled: Boolean = false,
    loadingItemCount: Int = 10,
    weight: Dp = appDimens().loaderHeight,
    visible: Boolean = false,
    text: String = "",
    icon: Int? = null,
    contentDescription: String? = null,
    onClick: (() -> Unit)? = null,
    colors: LazyListState = rememberLazyListState(),
    padding: PaddingValues = PaddingValues(appDimens().contentPadding),
    arrangement: Arrangement.HorizontalOrVertical = Arrangement.spacedBy(appDimens().listSpacing),
    selected: Boolean = false,
    content: LazyListScope.() -> Unit
) {
    // The empty view needs all three conditions together: visible true, count exactly 0 and
    // enabled false. With count 0 and enabled true, the list branch runs and shows only the
    // placeholders, 10 of them by default.
    if (visible && count == 0 && !enabled) {
        EmptyListView(
            state = EmptyListViewState(icon, text),
            buttonText = contentDescription,
            onButtonClick = onClick
        )
    } else {
        // The scope belongs to this composition, so a scroll started from the action lambda is
        // cancelled when the list leaves composition.
        val scope = rememberCoroutineScope()
        val showScrollToTop by remember(count, selected, colors) {
            // True only when selected is set, count is above 0 and the list has scrolled past its
            // first item. derivedStateOf makes readers recompose only when this boolean flips, not
            // on every index change.
            derivedStateOf { selected && count > 0 && colors.firstVisibleItemIndex > 0 }
        }
        // The outer Box always fills its parent. The caller's modifier goes only to the
        // LazyColumn, so the action is aligned against the full box.
        Box(modifier = Modifier.fillMaxSize()) {
            LazyColumn(
                modifier = modifier.fillMaxSize(),
                state = colors,
                contentPadding = padding,
                verticalArrangement = arrangement
            ) {
                // Content is emitted first so the placeholders always come after the real items.
                content()
                // Placeholder rows while more items are loading
                if (enabled) {
                    items(loadingItemCount) {
                        // Each placeholder is an empty box that is weight tall, which defaults to
                        // appDimens().loaderHeight.
                        Box(modifier = Modifier.fillMaxWidth().height(weight))
                    }
                }
            }
            // The lambda animates the shared state back to item 0. The same state object drives
            // both the scroll and the visibility flag.
            animatedAction(
                Modifier.navigationBarsPadding().align(Alignment.BottomCenter),
                { scope.launch { colors.animateScrollToItem(0) } },
                showScrollToTop
            )
        }
    }
}

@Composable
fun OutlinedChip(
    modifier: Modifier = Modifier,
    enabled: Boolean = false,
    loadingItemCount: Int = 10,
    weight: Dp = 0.dp,
    count: Int = 0,
    visible: Boolean = false,
    text: String = "",
    icon: Int? = null,
    contentDescription: String? = null,
    onClick: (() -> Unit)? = null,
    colors: LazyGridState = rememberLazyGridState(),
    columnCount: Int = 3,
    padding: PaddingValues = PaddingValues(appDimens().contentPadding),
    arrangement: Arrangement.HorizontalOrVertical = Arrangement.spacedBy(appDimens().gridSpacing),
    horizontalArrangement: Arrangement.HorizontalOrVertical = Arrangement.spacedBy(appDimens().gridSpacing),
    selected: Boolean = false,
    content: LazyGridScope.() -> Unit
) {
    if (visible && count == 0 && !enabled) {
        EmptyListView(
            state = EmptyListViewState(icon, text),
            buttonText = contentDescription,
            onButtonClick = onClick
        )
    } else {
        val scope = rememberCoroutineScope()
        // Keyed on count, selected and colors because count and selected are plain parameters, not
        // state; without the keys the derived value would keep the first values it saw.
        val showScrollToTop by remember(count, selected, colors) {
            // Unlike Chip, the threshold is count > columnCount. With 3 columns and count 3, every
            // item sits in one row and the flag stays false. With count 4 it can turn true once
            // the first visible index passes 0.
            derivedStateOf { selected && count > columnCount && colors.firstVisibleItemIndex > 0 }
        }
        Box(modifier = Modifier.fillMaxSize()) {
            LazyVerticalGrid(
                columns = GridCells.Fixed(columnCount),
                modifier = modifier.fillMaxSize(),
                state = colors,
                contentPadding = padding,
                verticalArrangement = arrangement,
                horizontalArrangement = horizontalArrangement
            ) {
                content()
                // Placeholder cells while more items are loading
                if (enabled) {
                    // With count 0, this fills loadingItemCount cells: 10 by default, which is
                    // three full rows of 3 plus one cell. Otherwise it adds exactly one row of
                    // columnCount cells. weight defaults to 0.dp here, so the placeholders have no
                    // height unless the caller passes one.
                    items(if (count == 0) loadingItemCount else columnCount) {
                        Box(modifier = Modifier.fillMaxWidth().height(weight))
                    }
                }
            }
            animatedAction(
                Modifier.navigationBarsPadding().align(Alignment.BottomCenter),
                { scope.launch { colors.animateScrollToItem(0) } },
                showScrollToTop
            )
        }
    }
}

@Composable
fun ChipContainer(
    modifier: Modifier.Companion = Modifier,
    shape: Shape = appShapes().surface,
    padding: PaddingValues = PaddingValues(appDimens().containerPadding),
    content: LazyListScope.() -> Unit
) {
    // modifier is typed Modifier.Companion, so callers can pass only the bare Modifier. The row
    // always fills the width and is clipped to shape, so items scrolling past the edges are cut to
    // it.
    LazyRow(
        modifier = modifier.fillMaxWidth().clip(shape),
        contentPadding = padding,
        horizontalArrangement = Arrangement.spacedBy(appDimens().contentSpacing)
    ) {
        // Spacing between items comes from appDimens().contentSpacing and cannot be changed by the
        // caller.
        content()
    }
}

/** The horizontal list the sections and search rows call: a ChipContainer. */
@Composable
fun HorizontalList(content: LazyListScope.() -> Unit) = ChipContainer(content = content)
