package app.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp

/* The segmented selector and icon label in the forms the filters row calls. */

object SegmentedControls {
    /** The three-way selector with its left, centre and right icons. */
    @Composable
    fun segmentedSelector(selected: SelectorOption, leftOption: Int, centerOption: Int, rightOption: Int, onOptionSelected: (SelectorOption) -> Unit) =
        app.ui.components.segmentedSelector(selected, leftOption, centerOption, rightOption, onOptionSelected)

    /** toggleSwitch as the notifications screen calls it; enabled = false greys it out and ignores taps. */
    @Composable
    fun toggleSwitch(enabled: Boolean, checked: Boolean, onCheckedChange: (Boolean) -> Unit) =
        app.ui.components.toggleSwitch(enabled = enabled, checked = checked, onCheckedChange = onCheckedChange)
}

/** An icon, tinted and sized, before its title. */
@Composable
fun showIconLabel(modifier: Modifier = Modifier, icon: Int, title: String, textStyle: TextStyle, iconColor: Color, maxLines: Int, iconSize: Dp) =
    Row(modifier, horizontalArrangement = Arrangement.spacedBy(iconSize / 2), verticalAlignment = Alignment.CenterVertically) {
        Icon(painterResource(icon), contentDescription = null, Modifier.size(iconSize), tint = iconColor)
        Text(title, style = textStyle, maxLines = maxLines)
    }
