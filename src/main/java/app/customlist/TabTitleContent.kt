/*
 * Draws one tab label with its count. It marks itself as selected by comparing its own index with
 * the ordinal of the selected ScreenState, and the selection picks the colour and text style.
 */
package app.customlist

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import app.ui.components.showIconLabel

@Composable
fun TabTitleContent(
    titleCount: Pair<String, Int>,
    tabIndex: Int,
    selectedTab: State<ScreenState>
) {
    val (title, count) = titleCount
    // Tab index 1 counts as selected only when the selected state is the second enum constant.
    val selected = tabIndex == selectedTab.value.ordinal
    val color = if (selected) currentColorPalette.primary else currentColorPalette.inactive
    val textStyle = if (selected) {
        currentTypography.labelSelected
    } else {
        currentTypography.labelUnselected
    }
    val iconColor = if (selected) {
        currentColorPalette.primary
    } else {
        currentColorPalette.inactive
    }

    showIconLabel(
        count = count,
        label = title,
        textStyle = textStyle,
        iconColor = iconColor,
        shape = currentLocalShapes.cornerRadius,
        backgroundColor = color
    )
}
