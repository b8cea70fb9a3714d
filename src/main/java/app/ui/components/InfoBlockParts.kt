package app.ui.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.media.util.ComposeHelpers.Companion.currentColorPalette
import app.media.util.ComposeHelpers.Companion.currentLocalItems
import java.time.LocalDate
import java.time.ZoneOffset

/** The info chips' grid, two a row; it does not scroll (the details screen does). */
@Composable
fun ItemGrid(content: LazyGridScope.() -> Unit) =
    LazyVerticalGrid(GridCells.Fixed(2), Modifier.fillMaxWidth().heightIn(max = 480.dp), userScrollEnabled = false, content = content)

/**
 * One info chip: the kind's icon, its heading (if any) over its value, and a trailing icon (the
 * watch date's edit mark). A tap calls [onClick]; [isExpanded] lets the value take more lines.
 */
@Composable
fun InfoChip(modifier: Modifier, icon: Int, trailingIcon: Int?, text: String, heading: String?, spacing: Dp, isExpanded: Boolean,
             onClick: () -> Unit) =
    Surface(modifier.clickable(onClick = onClick), shape = RoundedCornerShape(8.dp), color = currentColorPalette.componentSurface) {
        Row(Modifier.padding(spacing), verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(spacing)) {
            Icon(painterResource(icon), null, Modifier.size(20.dp), tint = currentColorPalette.onComponentSurface)
            Column(Modifier.weight(1f)) {
                heading?.let { Text(it, style = currentLocalItems.secondary, maxLines = 1) }
                Text(text, style = currentLocalItems.label, maxLines = if (isExpanded) 3 else 1)
            }
            trailingIcon?.let { Icon(painterResource(it), null, Modifier.size(16.dp), tint = currentColorPalette.onComponentSurface) }
        }
    }

/** The watch-date dialog's state from the info block: its years, the release date, and the release year's first day. */
fun DatePickerState(rangeYears: IntRange, lowerDate: Long, initialYear: Int?): DatePickerState =
    DialogDatePickerState(rangeYears, lowerDate, initialYear?.let { LocalDate.of(it, 1, 1).atStartOfDay().toInstant(ZoneOffset.UTC).toEpochMilli() })

/** A chip of a details section (a company, a country); a tap calls [onClick]. [maxItems] is the label's lines. */
@Composable
fun labelledItemWithDefaults(value: String, textColor: androidx.compose.ui.graphics.Color, containerColor: androidx.compose.ui.graphics.Color,
                             maxItems: Int = 1, onClick: (() -> Unit)? = null) =
    Surface(Modifier.then(if (onClick != null) Modifier.clickable(onClick = onClick) else Modifier), shape = RoundedCornerShape(8.dp),
        color = containerColor) {
        Text(value, Modifier.padding(horizontal = 8.dp, vertical = 4.dp), color = textColor, style = currentLocalItems.label, maxLines = maxItems)
    }

/** showIconLabel as the release dates call it: icon, label, style, colour, gap. */
@Composable
fun showIconLabel(iconRes: Int, label: String, textStyle: androidx.compose.ui.text.TextStyle, color: androidx.compose.ui.graphics.Color, spacing: Dp) =
    showIconLabel(iconRes = iconRes, text = label, textStyle = textStyle, colorIconOff = color, world = spacing)
