package app.browse.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

/**
 * A full-width image card (the drawable channelNumber) over the screen; a tap on it, or a dismiss
 * (unless disabled), calls onDismiss. fullscreenButtons gives it the whole window width.
 */
@Composable
fun ProviderCard(channelNumber: Int, fullscreenButtons: Boolean, disabled: Boolean, onDismiss: () -> Unit) {
    Dialog(
        onDismissRequest = { if (!disabled) onDismiss() },
        properties = DialogProperties(usePlatformDefaultWidth = !fullscreenButtons),
    ) {
        Image(
            painter = painterResource(channelNumber),
            contentDescription = null,
            modifier = Modifier.fillMaxWidth().clickable(enabled = !disabled, onClick = onDismiss),
        )
    }
}
