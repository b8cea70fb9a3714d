package app.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/* Chip, OutlinedChip and imageCard in the call forms the people home (fenlaro) uses. */

/** Placeholder grid while the list loads: loadingItemCount cells in columns, each of the given aspect ratio. */
@Composable
fun Chip(modifier: Modifier, loadingItemCount: Int, columns: Int, aspectRatio: Float) {
    LazyVerticalGrid(GridCells.Fixed(columns), modifier, contentPadding = PaddingValues(8.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        items(loadingItemCount) {
            Box(Modifier.fillMaxWidth().aspectRatio(aspectRatio).clip(RoundedCornerShape(8.dp))
                .background(MaterialTheme.colorScheme.surfaceVariant))
        }
    }
}

/** A titled grid (title, count, icon, columns) with the empty view and its button when there is nothing. */
@Composable
fun OutlinedChip(
    text: String,
    buttonText: String,
    buttonVisible: Boolean,
    index: Int,
    aspectRatio: Int,
    repeats: Int,
    onClick: () -> Unit,
    mandatoryRequest: LazyGridScope.() -> Unit,
) = OutlinedChip(count = index, visible = buttonVisible, text = text, icon = aspectRatio, contentDescription = buttonText,
    onClick = onClick, columnCount = repeats, content = mandatoryRequest)

/** An image card with its name under it; a click runs onClick. */
@Composable
fun imageCard(
    modifier: Modifier,
    fixedAspectRatio: Float?,
    nullAspectRatio: String?,
    isCircle: ContentScale,
    isSoftImage: Float,
    text: String?,
    tagList: Dp,
    particleListState: Any?,
    searchType: Any?,
    visible: Boolean?,
    selected: Boolean?,
    shape: Shape?,
    isUser: Boolean,
    isTmdbUser: Boolean,
    onClick: () -> Unit,
) = imageCard(modifier, nullAspectRatio ?: "", isCircle, offsetPx = isSoftImage, name = text, world = tagList, onClick = onClick)
