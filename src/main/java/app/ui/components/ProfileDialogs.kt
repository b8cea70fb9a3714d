package app.ui.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.window.DialogProperties

/** A dialog from its state: title, text or a spinner while loading, its buttons; dismissable when removableByUser. */
@Composable
fun AppDialog(state: DialogViewState) {
    val dismiss = { if (state.removableByUser) state.dismissRequest?.invoke() }
    AlertDialog(
        onDismissRequest = { dismiss() },
        properties = DialogProperties(dismissOnBackPress = state.removableByUser, dismissOnClickOutside = state.removableByUser),
        title = state.title?.let { { Text(it) } },
        text = if (state.loading) ({ CircularProgressIndicator() }) else state.description?.let { { Text(it) } },
        confirmButton = {
            if (state.confirmLabel != null) TextButton(onClick = { state.confirmAction?.invoke() }) { Text(state.confirmLabel) }
        },
        dismissButton = state.cancelLabel?.let { { TextButton(onClick = { state.cancelAction?.invoke() ?: dismiss() }) { Text(it) } } },
    )
}

/** A centred spinner, with an optional message under it, padded by [padding]. */
@Composable
fun LoadingContent(message: String?, padding: Dp) {
    Box(Modifier.fillMaxSize().padding(padding), contentAlignment = Alignment.Center) {
        CircularProgressIndicator()
        if (message != null) Text(message, Modifier.align(Alignment.BottomCenter))
    }
}
