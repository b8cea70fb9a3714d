/*
 * Builds and posts a notification that can carry a large picture fetched from a URL. The short
 * entry point forwards to the full one with a default small icon and no buttons. The full one
 * first sets up the builder and its action buttons, then suspends while Coil loads the image, and
 * attaches the picture only if the load succeeded. It then creates the channel and posts only when
 * the notification permission is granted.
 */
package app.notification

import android.Manifest
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import androidx.core.app.ActivityCompat
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import app.R
import coil.imageLoader
import coil.request.ImageRequest
import coil.request.SuccessResult

object NotificationUtils {
    /**
     * Forwards to sendBigImageNotif, so the notification gets the default small icon and no action
     * buttons.
     */
    suspend fun sendNotification(
        context: Context,
        title: String,
        message: String,
        imageUrl: String,
        channelId: String,
        channelName: String,
        channelDescription: String,
        notificationId: Int,
        contentIntent: PendingIntent
    ) = sendBigImageNotif(
        context = context,
        title = title,
        message = message,
        imageUrl = imageUrl,
        channelId = channelId,
        channelName = channelName,
        channelDescription = channelDescription,
        notificationId = notificationId,
        contentIntent = contentIntent
    )

    /**
     * Must run in a coroutine because the image load suspends; a failed load still posts the
     * notification, just without a picture.
     */
    suspend fun sendBigImageNotif(
        context: Context,
        smallIcon: Int = R.drawable.ic_launcher_background,
        title: String,
        message: String,
        imageUrl: String,
        channelId: String,
        channelName: String,
        channelDescription: String,
        notificationId: Int,
        contentIntent: PendingIntent,
        actions: List<NotificationAction> = listOf()
    ) {
        // The builder is complete apart from its style, which is added below only once the image
        // is known.
        val builder = NotificationCompat.Builder(context, channelId).apply {
            setSmallIcon(smallIcon)
            setContentTitle(title)
            setContentText(message)
            priority = NotificationCompat.PRIORITY_DEFAULT
            setContentIntent(contentIntent)
            setAutoCancel(true)

            for (action in actions) {
                // Each button's intent is sent as a broadcast when tapped; FLAG_IMMUTABLE keeps it
                // unchanged, and FLAG_UPDATE_CURRENT refreshes the extras of an existing matching
                // PendingIntent.
                val pendingIntent = PendingIntent.getBroadcast(
                    context,
                    0,
                    action.intent,
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                )
                addAction(
                    R.drawable.ic_launcher_background,
                    action.label,
                    pendingIntent
                )
            }
        }

        // Hardware bitmaps are turned off so the decoded image is a regular in-memory bitmap.
        val request = ImageRequest.Builder(context)
            .data(imageUrl)
            .allowHardware(false)
            .build()
        // Coil returns an ErrorResult rather than throwing when the load fails, which skips the
        // picture branch.
        val result = context.imageLoader.execute(request)
        if (result is SuccessResult) {
            val drawable = result.drawable
            val width = drawable.intrinsicWidth
            val height = drawable.intrinsicHeight
            // The drawable's own bitmap is reused when it already has the intrinsic size;
            // otherwise a scaled copy is made, e.g. a 200x100 bitmap with intrinsic size 400x200
            // becomes a new 400x200 bitmap.
            val bitmap: Bitmap = if (drawable is BitmapDrawable) {
                val original = drawable.bitmap
                    ?: throw IllegalArgumentException("bitmap is null")
                if (width == original.width && height == original.height) {
                    original
                } else {
                    Bitmap.createScaledBitmap(original, width, height, true)
                }
            } else {
                // Other drawables are drawn into a new ARGB_8888 bitmap of their intrinsic size,
                // with their bounds saved first.
                val bounds = drawable.bounds

                val left = bounds.left
                val top = bounds.top
                val right = bounds.right
                val bottom = bounds.bottom
                val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
                // Bounds are set to the full bitmap so the drawing fills it.
                drawable.setBounds(0, 0, width, height)
                drawable.draw(Canvas(bitmap))
                // Restores the saved bounds so the drawable is left as it was received.
                drawable.setBounds(left, top, right, bottom)
                bitmap
            }
            builder.setStyle(NotificationCompat.BigPictureStyle().bigPicture(bitmap))
        }

        val importance = NotificationManager.IMPORTANCE_DEFAULT
        val channel = NotificationChannel(channelId, channelName, importance).apply {
            description = channelDescription
        }
        val notificationManager = context.getSystemService(
            Context.NOTIFICATION_SERVICE
        ) as NotificationManager
        // On Android 8 and later a notification posted to a channel that does not exist is not
        // shown, so the channel is created first.
        notificationManager.createNotificationChannel(channel)

        with(NotificationManagerCompat.from(context)) {
            // Without the permission the notification is dropped silently; no permission request
            // is made here.
            if (ActivityCompat.checkSelfPermission(
                    context, Manifest.permission.POST_NOTIFICATIONS
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                // Posting again with the same id replaces the earlier notification.
                notify(notificationId, builder.build())
            }
        }
    }
}
