package app.ui.components

import androidx.compose.material3.Switch
import androidx.compose.runtime.Composable

/** The app's switches. */
object SegmentedControls {
    /** A switch; disabled = false greys it out and ignores taps. */
    @Composable
    fun toggleSwitch(disabled: Boolean, checked: Boolean, onCheckedChange: (Boolean) -> Unit) =
        Switch(checked = checked, onCheckedChange = onCheckedChange, enabled = disabled)
}
