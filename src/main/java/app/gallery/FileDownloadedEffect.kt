/*
 * After a one-second pause, posts a notification that carries the given pending intent, with texts
 * and channel labels switched to French when the view model's locale language is "fr", and then
 * clears the downloading flag in the view model.
 */
package app.gallery

import android.app.PendingIntent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class FileDownloadedEffect(private val viewModel: GalleryVM, private val intent: PendingIntent) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(1000)

        NotificationSender.sendNotification(
            context = viewModel.context,
            title = if (viewModel.locale.language == "fr") "Télé" +
                    "chargement" else "Dowload",
            message = if (viewModel.locale.language == "fr") "Ouvrir la galerie" else "Open Gallery",
            smallIcon = "",
            channelName = "GalleryDownloader",
            channelId = if (viewModel.locale.language == "fr") "Téléchargement d'images" else "Image Download",
            channelDescription = if (viewModel.locale.language == "fr") "Téléchargement d'images" else "Image Download",
            notificationId = 112,
            lateIntent = intent
        )
        // Runs only after the notification call, so the downloading flag stays set through the
        // delay and the notification.
        viewModel.update(DownloadStartedState(false))
    }
}
