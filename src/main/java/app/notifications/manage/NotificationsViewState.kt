/*
 * Immutable snapshot of the notification settings screen: a master flag for the system permission,
 * three group flags derived from their children, and one flag per notification type. The defaults
 * put the master off and every type on until the view model's first refresh.
 */
package app.notifications.manage

data class NotificationsViewState(
    val notificationsEnabled: Boolean = false,
    val movieAllEnabled: Boolean = true,
    val movieannouncedReleaseDateEnable: Boolean = true,
    val movieReleasedEnable: Boolean = true,
    val peopleAllEnabled: Boolean = true,
    val peopleMovieReleasedEnable: Boolean = true,
    val peopleBirthdaysEnable: Boolean = true,
    val peopleAnnouncedDeath: Boolean = true,
    val showAllEnabled: Boolean = true,
    val showAnnouncedCancelEnable: Boolean = true,
    val showAnnouncedReleaseDateEnable: Boolean = true,
    val showAnnouncedSeasonReleaseDateEnable: Boolean = true,
    val showReleasedEnable: Boolean = true,
    val showSeasonReleasedEnable: Boolean = true,
    val showEpisodeReleasedEnable: Boolean = true,
)
