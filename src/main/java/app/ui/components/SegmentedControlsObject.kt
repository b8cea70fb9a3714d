package app.ui.components

import androidx.compose.runtime.Composable

/** The switches of SegmentedControls.kt in the object form the notifications screen calls. */
object SegmentedControls {
    /** toggleSwitch; disabled = false greys it out and ignores taps. */
    @Composable
    fun toggleSwitch(disabled: Boolean, checked: Boolean, onCheckedChange: (Boolean) -> Unit) =
        app.ui.components.toggleSwitch(enabled = disabled, checked = checked, onCheckedChange = onCheckedChange)
}
