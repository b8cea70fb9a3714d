package app.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** Grey placeholders (itemCount of them, in columns, width/height aspectRatio) while a grid loads. */
@Composable
fun LoadingPlaceholderGrid(modifier: Modifier, itemCount: Int, columns: Int, aspectRatio: Float) {
    LazyVerticalGrid(GridCells.Fixed(columns), modifier, verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp), contentPadding = PaddingValues(8.dp)) {
        items(itemCount) {
            Box(Modifier.aspectRatio(aspectRatio).clip(RoundedCornerShape(8.dp))
                .background(MaterialTheme.colorScheme.surfaceVariant))
        }
    }
}

/**
 * A list of movies: an optional header (icon and label), the items, and an optional footer label
 * that opens the search (the only line when there is nothing to list).
 */
@Composable
fun MovieHomeMyMoviesListContent(
    numberOfItems: Int,
    showHeader: Boolean,
    labelTop: String,
    iconTop: Int,
    labelBottom: String,
    onClickBottom: () -> Unit,
    contentPadding: PaddingValues,
    showFooter: Boolean,
    content: LazyListScope.() -> Unit,
) {
    LazyColumn(Modifier.fillMaxWidth(), contentPadding = contentPadding, verticalArrangement = Arrangement.spacedBy(8.dp)) {
        if (showHeader && numberOfItems > 0) {
            item {
                Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    Icon(painterResource(iconTop), contentDescription = null)
                    Text("$labelTop ($numberOfItems)", style = MaterialTheme.typography.titleMedium)
                }
            }
        }
        content()
        if (showFooter) {
            item {
                Text(labelBottom, Modifier.fillMaxWidth().clickable(onClick = onClickBottom).padding(8.dp),
                    color = MaterialTheme.colorScheme.primary)
            }
        }
    }
}

/**
 * One movie row: poster, title, the watch date and the user's rating (each with its icon), the
 * whole row clickable.
 */
@Composable
fun MovieListItem(
    modifier: Modifier,
    imageUrl: String,
    contentScale: ContentScale,
    imageCorner: Float,
    title: String,
    watchDate: String?,
    ratingIcon: Int?,
    ratingTint: Color?,
    rating: String?,
    watchIcon: Int?,
    watchTint: Color?,
    topPadding: Dp,
    badge: String?,
    subtitle: String?,
    isFavorite: Boolean,
    isSelected: Boolean,
    onLongClick: (() -> Unit)?,
    onClick: () -> Unit,
) {
    Row(modifier.clickable(onClick = onClick).padding(top = topPadding), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        asyncImage(Modifier.width(64.dp).aspectRatio(0.666f).clip(RoundedCornerShape(imageCorner.dp)), imageUrl, contentScale = contentScale)
        Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
            Text(title, style = MaterialTheme.typography.titleSmall)
            subtitle?.let { Text(it) }
            listOf(Triple(watchIcon, watchDate, watchTint), Triple(ratingIcon, rating, ratingTint)).forEach { (icon, text, tint) ->
                if (text != null) {
                    Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(4.dp)) {
                        icon?.let { Icon(painterResource(it), null, Modifier.size(16.dp), tint = tint ?: Color.Unspecified) }
                        Text(text)
                    }
                }
            }
        }
    }
}
