package app.ui.components

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.window.DialogProperties

/** The app's dialog (MonoDialog) in the form the assistance and list screens call it. */
@Composable
fun RaltefenDialogContainer(
    dismissOnClickOutside: Boolean = true,
    onDismissRequest: () -> Unit,
    content: @Composable ColumnScope.() -> Unit,
) = MonoDialog(
    properties = DialogProperties(dismissOnClickOutside = dismissOnClickOutside, usePlatformDefaultWidth = false),
    hasIcon = false,
    onDismissRequest = onDismissRequest,
    content = content,
)

/** A text button that runs its action. */
@Composable
fun showButton(text: String, enabled: Boolean = true, action: () -> Unit) = MonoButton(enabled = enabled, label = text, onClick = action)
