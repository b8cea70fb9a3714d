package app.notifications.manage

import android.content.Context

/**
 * The notification settings' access to the application context; the stored switches themselves
 * are read and written through SharedPrefs by the view model.
 */
class NotificationRepository(val context: Context)
