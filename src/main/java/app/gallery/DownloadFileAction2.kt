/*
 * Suspending action that builds a DownloadManager request saving the URL into the public Pictures
 * directory under the given file name, then hands the request and the system DownloadManager to
 * the view model as a DownloadRequestAction; it does not enqueue anything itself.
 */
package app.gallery

import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import android.os.Environment

class DownloadFileAction2(
    private val viewModel: GalleryVM,
    private val downloadUrl: String,
    private val fileName: String,
    private val context: Context
) : suspend () -> Unit {
    override suspend fun invoke() {
        // The downloading flag is set before the request is built; FileDownloadedEffect is what
        // clears it again.
        viewModel.update(DownloadStartedState(true))

        val request = DownloadManager.Request(Uri.parse(downloadUrl))
            .setTitle("Download")
            .setDescription(fileName)
            .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_ONLY_COMPLETION)
            .setDestinationInExternalPublicDir(
                Environment.DIRECTORY_PICTURES,
                fileName
            )
            .setMimeType("image/jpeg")

        val manager =
            context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager

        viewModel.update(DownloadRequestAction(0, manager, request))
    }
}
