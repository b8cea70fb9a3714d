package app.state

import android.content.Context
import androidx.core.app.NotificationManagerCompat

/** What a screen's state reads from the system: here whether the app may post notifications. */
class StateHolder<S>(context: Context) {
    val notificationManager: NotificationManagerCompat = NotificationManagerCompat.from(context)
}
