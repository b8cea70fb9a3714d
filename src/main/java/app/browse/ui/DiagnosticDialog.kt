/*
 * Shows a list of key/value pairs in a full-width dialog, one row per pair with medium spacing
 * between rows. A tap outside the dialog or any other dismiss request calls actionDismiss.
 */
package app.browse.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.media.util.ComposeHelpers.Companion.currentDimensions
import app.ui.components.showKeyValueRow
import app.ui.components.MonoDialog
import androidx.compose.ui.window.DialogProperties

@Composable
fun showDiagnosticDialog(
    diagnosticState: List<Pair<String, String>>,
    actionDismiss: () -> Unit
) {
    // Setting usePlatformDefaultWidth to false lets the column below fill the screen width instead
    // of the platform's default dialog width.
    MonoDialog(
        properties = DialogProperties(dismissOnClickOutside = true, usePlatformDefaultWidth = false),
        showBackdrop = true,
        hasIcon = false,
        onDismissRequest = actionDismiss
    ) {
        Column(
            Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(currentDimensions.spacingMedium)
        ) {
            // Rows follow list order, and each duplicate key gets its own row; an empty list
            // leaves the dialog empty.
            for ((key, value) in diagnosticState) {
                showKeyValueRow(
                    value = value,
                    key = key
                )
            }
        }
    }
}
