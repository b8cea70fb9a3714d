/*
 * Renders a resource image, cropped, at the parent's full height and 1.5 times as wide, with a
 * border added by categoryBorder when selected.
 */
package app.browse.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource

@Composable
internal fun CategoryIcon(
    selected: Boolean,
    iconRes: Int
) {
    // For a 60 dp tall parent the image is 60 dp high and 90 dp wide. It has no content
    // description.
    Image(
        painter = painterResource(id = iconRes),
        contentDescription = null,
        modifier = Modifier.categoryBorder(selected = selected).fillMaxHeight(1f).aspectRatio(1.5f),
        contentScale = ContentScale.Crop
    )
}
