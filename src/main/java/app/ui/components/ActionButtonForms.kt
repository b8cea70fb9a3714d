/*
 * Wraps a Material3 AlertDialog so that callers pass plain strings and flags; the dismiss button's
 * label is the current language's cancel string.
 */
package app.ui.components

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import app.tvshows.setup.LanguageProvider

/** A dialog with a title, its content, a confirm button (enabled or not) and, if asked, a dismiss button. */
@Composable
fun DialogContainer(
    showDismissButton: Boolean,
    onDismissRequest: () -> Unit,
    onConfirmation: () -> Unit,
    dialogTitle: String,
    enabled: Boolean,
    confirmText: String,
    content: @Composable () -> Unit,
) {
    // Both the dismiss button and a tap outside call onDismissRequest. A null dismissButton drops
    // that button altogether, while enabled only disables confirm.
    AlertDialog(
        onDismissRequest = onDismissRequest,
        confirmButton = { TextButton(onClick = onConfirmation, enabled = enabled) { Text(confirmText) } },
        dismissButton = if (showDismissButton) {
            { TextButton(onClick = onDismissRequest) { Text(LanguageProvider.getLocalLanguage().action.cancel) } }
        } else null,
        title = { Text(dialogTitle) },
        text = { Column { content() } },
    )
}
