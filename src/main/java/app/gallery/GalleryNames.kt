package app.gallery

import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import android.os.Environment
import app.browse.ui.HeaderDetailsViewState
import app.browse.ui.ImageType
import app.data3.Gallery
import app.data3.Media
import app.release.text.AppStrings
import app.strings.ErrorStrings
import app.strings.Strings
import app.theme.AppTheme
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers

/* The names the gallery screen and its view model use, over the app's own types. */

/** The screen asks for the gallery's view model under this name. */
typealias GalleryVM = GalleryViewModel

/** The download receiver reports a finished download under this name. */
typealias FileDownloadedAction = DownloadCompleteAction

/** The gallery's header: its title over the poster, with the back arrow. */
val Gallery.header: HeaderDetailsViewState
    get() = HeaderDetailsViewState(headerType = ImageType.BACKDROP, backdropUrl = posterUrl, label = title)

/** The gallery's image URLs, in stored order. */
val Gallery.images: List<String> get() = imageList.mapNotNull { (it as? Media)?.path }

/** The title the screen names the downloaded file after. */
val GalleryViewState.title: String get() = header.label.orEmpty()

/** updateState's block reads the state as `it`. */
val GalleryViewState.it: GalleryViewState get() = this

/** A failed load shows the error. */
fun GalleryViewModel.setErrorState() = clearState()

/** Runs [block] off the main thread; its result becomes the state through [updateState], a failure calls [onError]. */
fun <T> GalleryViewModel.launchTask(updateState: ((T) -> Unit)? = null, onError: () -> Unit, block: suspend () -> T) =
    launchTask(onError = onError, onSuccess = { @Suppress("UNCHECKED_CAST") updateState?.invoke(it as T) }, task = { block() })

/** Enqueues [url] with the download manager, saved under Pictures/[fileName] as a JPEG; the system
 *  notifies on completion. Returns the download's id. */
suspend fun Context.downloadFile(url: String, fileName: String, context: Context): Long = withContext(Dispatchers.IO) {
    val request = DownloadManager.Request(Uri.parse(url))
        .setTitle("Download")
        .setDescription(fileName)
        .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_ONLY_COMPLETION)
        .setDestinationInExternalPublicDir(Environment.DIRECTORY_PICTURES, fileName)
        .setMimeType("image/jpeg")
    (context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager).enqueue(request)
}

val ErrorStrings.message: String get() = getDatas

private val Strings.isFrench: Boolean get() = this === AppStrings.resources

class DownloadStrings(val chooserTitle: String)
class EmptyListStrings(val message: String)

val Strings.download: DownloadStrings get() = DownloadStrings(if (isFrench) "Ouvrir avec" else "Open with")
val Strings.emptyList: EmptyListStrings get() = EmptyListStrings(emptyMessage.noImageFound)

class GalleryDrawables(val emptyGallery: Int)

val AppTheme.drawables: GalleryDrawables get() = GalleryDrawables(com.raltefen.memorieyes.R.drawable.ic_no_image)

/** The app context the download-complete notification is posted with. */
val GalleryViewModel.context: Context get() = galleryRepository

/** The downloading flag as the download effects set it. */
class DownloadStartedState(val isDownloading: Boolean)

fun GalleryViewModel.update(state: DownloadStartedState) = updateState { copy(isDownloading = state.isDownloading) }

/** Posts the download-complete notification (no picture; tapping it runs [lateIntent]). */
object NotificationSender {
    suspend fun sendNotification(
        context: Context,
        title: String,
        message: String,
        smallIcon: String,
        channelName: String,
        channelId: String,
        channelDescription: String,
        notificationId: Int,
        lateIntent: android.app.PendingIntent,
    ) = app.notification.NotificationUtils.sendNotification(context, title, message, smallIcon, channelId, channelName,
        channelDescription, notificationId, lateIntent)
}
