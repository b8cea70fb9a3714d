/*
 * One notification button: an icon, a label and the intent it sends.
 */
package app.notification

import android.content.Intent
import app.R

data class NotificationAction(
    val icon: Int = R.drawable.ic_launcher_background,
    val label: String,
    val intent: Intent
)
