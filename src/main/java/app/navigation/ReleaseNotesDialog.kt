package app.navigation

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.common.BaseActions

/** One line of the release notes; a note with a link opens it when clicked. */
data class ReleaseNote(val text: String, val link: String? = null) {
    fun onClick(context: Context, state: AppScreenViewState, versionName: String, onEvent: (BaseActions) -> Unit) {
        if (link != null) {
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }
    }
}

/**
 * The release notes of this version: its title and date, then one clickable line per note. Closing
 * it marks the notes as seen.
 */
@Composable
fun ReleaseNotesDialog(
    notes: List<ReleaseNote>,
    title: String,
    date: String,
    onNoteClick: (ReleaseNote) -> Unit,
    onSeen: (Boolean) -> Unit,
    onDismiss: () -> Unit,
) {
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text("$title $date") },
        text = {
            Column {
                notes.forEach { note -> Text(note.text, Modifier.clickable { onNoteClick(note) }) }
            }
        },
        confirmButton = {
            TextButton(onClick = {
                onSeen(true)
                onDismiss()
            }) { Text("OK") }
        },
    )
}
