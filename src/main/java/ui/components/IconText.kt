/*
 * Draws a drawable icon and a text side by side in one row, centred vertically and separated by
 * the given spacing.
 */
package ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp

/** An icon (drawable id) followed by a text, as the tabs draw their labels. */
@Composable
fun IconText(
    icon: Int,
    text: String,
    modifier: Modifier = Modifier,
    iconTint: Color = Color.Unspecified,
    color: Color = Color.Unspecified,
    style: TextStyle = TextStyle.Default,
    maxLines: Int = Int.MAX_VALUE,
    spacing: Dp = Dp.Hairline,
) {
    // The default Hairline spacing is zero, so the text sits right against the icon unless a
    // caller passes a gap.
    Row(modifier, horizontalArrangement = Arrangement.spacedBy(spacing), verticalAlignment = Alignment.CenterVertically) {
        // With no content description the icon is decorative, and accessibility reads only the
        // text.
        Icon(painterResource(icon), contentDescription = null, tint = iconTint)
        // Text longer than maxLines is cut with an ellipsis; the default Int.MAX_VALUE never cuts
        // it.
        Text(text, color = color, style = style, maxLines = maxLines, overflow = TextOverflow.Ellipsis)
    }
}
