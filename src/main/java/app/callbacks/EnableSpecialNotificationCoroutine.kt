/*
 * Toggles a season's special notification so the stored flag becomes the inverse of the current
 * one, and creates a low-importance channel only when switching it on.
 */
package app.callbacks

import app.notification.NotificationChannels
import app.show.Season

suspend fun SeasonViewModel.EnableSpecialNotificationCoroutine(seasonItem : Season) {
    val seasonId : Int = seasonItem.tmdbSeasonId
    val active : Boolean = !seasonItem.specialNotification
    if (active) {
        enableSpecialNotificationUseCase.notificationChannels.create(NotificationChannels.Importance.LOW)
    }
    enableSpecialNotificationUseCase.repository.setSpecialNotification(seasonId, active)
}
