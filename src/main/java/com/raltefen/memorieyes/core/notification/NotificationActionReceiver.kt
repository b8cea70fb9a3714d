package com.raltefen.memorieyes.core.notification

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationManagerCompat
import dagger.hilt.android.EntryPointAccessors
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.notification.NotificationSource

class NotificationActionReceiver : BroadcastReceiver() {

  override fun onReceive(context: Context, intent: Intent?) {
    if (intent != null && intent.action == "ACTION_FOLLOW_MOVIE") {
      val entryPoint = EntryPointAccessors.fromApplication(context, NotificationSource::class.java)
      // -1 marks a missing extra. The follow runs only when a real movie id was sent.
      val movieId = intent.getIntExtra("movieId", -1)

      // Cancel the notification
      val notificationId = intent.getIntExtra("NOTIFICATION_ID", -1)

      if (movieId != -1) {
        // Following and tracking run on IO. Cancelling switches to Main and happens only if both
        // calls return without throwing. goAsync keeps the broadcast, and so the process, alive until the
        // coroutine ends.
        val pendingResult = goAsync()
        CoroutineScope(Dispatchers.IO).launch {
          try {
            entryPoint.builder.followMovie(movieId, true)
            entryPoint.metadata.logSelectContent("follow", movieId, "notification_action", "notifications")

            withContext(Dispatchers.Main) {
              NotificationManagerCompat.from(context).cancel(notificationId)
            }
          } finally {
            pendingResult.finish()
          }
        }
      }
    }
  }
}
