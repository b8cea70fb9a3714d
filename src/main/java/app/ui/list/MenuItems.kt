/*
 * A profile menu row and a section heading, both drawn with the theme's colours, typography and
 * dimensions. MenuItem lays out an optional icon, the label and an optional image in a row. That
 * row sits inside a full-width clickable Surface whose shape the caller supplies. SectionHeader
 * draws an icon and a title in the same icon style.
 */
package app.ui.list

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.theme.AppTheme
import app.ui.components.asyncImage

/** A menu row: its label, an icon (0: none) and an optional image (the favourites' backdrop). */
data class MenuItemData(val label: String, val icon: Int, val image: String?)

/** A tappable menu row in a card of the given shape. */
@Composable
fun MenuItem(
    data: MenuItemData,
    padding: Dp = AppTheme.dimens.itemPadding,
    style: TextStyle = AppTheme.typography.body,
    shape: Shape,
    onClick: () -> Unit,
) {
    /**
     * The click handler is on the Surface's modifier, so the whole card takes the tap, including
     * its padding.
     */
    Surface(shape = shape, color = AppTheme.colors.surface, modifier = Modifier.fillMaxWidth().clickable(onClick = onClick)) {
        // spacedBy(8.dp) only adds gaps between children that are actually drawn, so a missing
        // icon or image leaves no empty space.
        Row(Modifier.padding(padding), verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            // An icon value of 0 means no icon. Otherwise the resource is drawn at 20 dp in the
            // primary colour.
            if (data.icon != 0) Icon(painterResource(data.icon), null, Modifier.size(20.dp), tint = AppTheme.colors.primary)
            // weight(1f) gives the label all the width the icon and image leave free, which pushes
            // the image to the row's end.
            Text(data.label, style = style, color = AppTheme.colors.textColor, modifier = Modifier.weight(1f))
            // The image has a fixed size of 72 by 40 dp, whatever its source size.
            if (data.image != null) asyncImage(modifier = Modifier.width(72.dp).height(40.dp), imageUrl = data.image)
        }
    }
}

/** The title of a profile section with its icon. */
@Composable
fun SectionHeader(title: String, icon: Int) {
    // Only vertical padding is added, so the heading keeps the width its parent gives it.
    Row(Modifier.fillMaxWidth().padding(vertical = 8.dp), verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        // This icon uses the same 20 dp size and primary tint as MenuItem's icon.
        Icon(painterResource(icon), null, Modifier.size(20.dp), tint = AppTheme.colors.primary)
        Text(title, style = AppTheme.typography.subtitle, color = AppTheme.colors.textColor)
    }
}
