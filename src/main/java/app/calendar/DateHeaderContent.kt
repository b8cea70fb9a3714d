/*
 * Draws one tab label as an icon plus text. The label uses the primary colour and bold style when
 * this tab's index matches the selected tab's ordinal. Otherwise it uses the secondary colour and
 * regular style.
 */
package app.calendar

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import app.view.showIconLabel
import app.media.util.currentColorPalette
import app.media.util.currentLocalShapes
import app.media.util.currentTypography

class DateHeaderContent(
    private val title: Pair<String, Int>,
    private val tabIndex: Int,
    private val selectedTab: State<CalendarTab>,
) {
    @Composable
    operator fun invoke() {
        val (label, icon) = title
        val palette = currentColorPalette()
        // Reading selectedTab.value during composition subscribes this label, so it restyles
        // whenever the shared tab state changes.
        val selected = tabIndex == selectedTab.value.ordinal
        val tint = if (selected) palette.primary else palette.secondary
        val textStyle = if (selected) {
            currentTypography().labelBold
        } else {
            currentTypography().label
        }
        showIconLabel(
            label = label,
            iconTint = tint,
            iconColor = tint,
            labelStyle = textStyle,
            labelMaxLines = 1,
            iconVector = icon,
            iconSize = currentLocalShapes().iconSize
        )
    }
}
