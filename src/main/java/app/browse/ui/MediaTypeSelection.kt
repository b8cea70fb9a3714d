package app.browse.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.media.util.ComposeHelpers.Companion.currentLocalShapes
import app.show.ShowTypes
import app.tvshows.setup.getLocalLanguage

/**
 * Where the user watched a title: one chip per type, the current one selected. Tapping a type
 * reports it; tapping the selected one reports null (no choice). [readOnly] turns the taps off.
 */
@Composable
fun MediaTypeSelection(modifier: Modifier?, currentType: ShowTypes?, readOnly: Boolean, action: (ShowTypes?) -> Unit) {
    val labels = getLocalLanguage().whereIveWatch
    FlowRow(modifier ?: Modifier, horizontalArrangement = Arrangement.spacedBy(currentLocalShapes.spacingSmall)) {
        ShowTypes.entries.forEach { type ->
            val selected = type == currentType
            FilterChip(selected = selected, enabled = !readOnly, onClick = { action(if (selected) null else type) }, label = {
                Text(when (type) { ShowTypes.STREAMING -> labels.streaming; ShowTypes.TV -> labels.tv; ShowTypes.CINEMA -> labels.cinema; ShowTypes.OTHER -> labels.other })
            })
        }
    }
}
