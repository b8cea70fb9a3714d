/*
 * Reacts to a broadcast by building a chooser for viewing images, wrapping it in an immutable
 * pending intent, and passing it to the supplied callback as a FileDownloadedAction.
 */
package app.gallery

import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.common.BaseActions

class DownloadCompleteReceiver(private val title: String, private val onAction: (BaseActions) -> Unit) :
    BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        try {
            val view = Intent(Intent.ACTION_VIEW).apply {
                type = "image/*"
            }
            // Request code 0 with FLAG_UPDATE_CURRENT means each broadcast updates one shared
            // pending intent rather than creating another.
            val pendingIntent = PendingIntent.getActivity(
                context,
                0,
                Intent.createChooser(view, title),
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
            onAction(FileDownloadedAction(pendingIntent!!))
        } catch (e: Exception) {
            // ignored
        }
    }
}
