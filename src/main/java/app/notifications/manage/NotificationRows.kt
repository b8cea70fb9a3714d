package app.notifications.manage

import android.content.Context
import android.content.Intent
import android.provider.Settings
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import app.common.BaseActions
import app.strings.ManageNotificationStrings
import app.strings.Strings
import app.theme.ThemeDimens
import app.ui.components.SegmentedControls

// The manage-notifications screen's rows, its master switch's handler and its texts.

/** The switch in the form MediaTypeLabel calls it: the row is usable while isEnabled, on while isChecked. */
@Composable
fun SegmentedControls.toggleSwitch(isEnabled: Boolean, isChecked: Boolean, onChange: (Boolean) -> Unit) =
    toggleSwitch(enabled = isEnabled, checked = isChecked, onCheckedChange = onChange)

/**
 * The master switch: the system's notification settings of the app open (the permission is the
 * system's), and the switches are read again (Episode) when the screen comes back.
 */
fun ListenerEvent(onAction: (BaseActions) -> Unit, context: Context): (Boolean) -> Unit = {
    runCatching {
        context.startActivity(Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
            .putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
    onAction(Episode)
}

/** The screen's texts. */
class NotificationTexts(s: ManageNotificationStrings) {
    val title = s.manageNotificationsTitle
    val description = s.manageNotificationsDescription
    val enableNotifications = s.manageNotificationAccessTitle
    // The rows' texts, under the names MediaTypeLabel reads (ValueHolder's companion gives the same order).
    val movieAllTitle = s.manageMovieAllTitle
    val movieDetectedWatchlistTitle = s.manageAnnouncedMovieReleaseDateNotificationTitle
    val movieDetectedWatchlistDescription = s.manageAnnouncedMovieReleaseDateNotificationDescription
    val movieUpcomingTitle = s.manageReleaseMovieNotificationTitle
    val movieUpcomingDescription = s.manageReleaseMovieNotificationDescription
    val peopleAllTitle = s.managePeopleAllTitle
    val peopleCurrentlyWatchingTitle = s.managePeopleMovieReleaseNotificationTitle
    val peopleCurrentlyWatchingDescription = s.managePeopleMovieReleaseNotificationDescription
    val peopleUpcomingBirthdayTitle = s.managePeopleBirthdayNotificationTitle
    val peopleUpcomingBirthdayDescription = s.managePeopleBirthdayNotificationDescription
    val showAllTitle = s.managePeopleAnnouncedDeathTitle
    val showAllDescription = s.managePeopleAnnouncedDeathDescription
    val showDetectedWatchlistTitle = s.manageTvShowAllTitle
    val showDetectedWatchlistShowOnlyTitle = s.manageAnnouncedShowCancelNotificationTitle
    val showDetectedWatchlistShowOnlyDescription = s.manageAnnouncedShowCancelNotificationDescription
    val showNewEpisodeTitle = s.manageAnnouncedShowReleaseDateNotificationTitle
    val showNewEpisodeDescription = s.manageAnnouncedShowReleaseDateNotificationDescription
    val showNewSeasonTitle = s.manageAnnouncedShowSeasonReleaseDateNotificationTitle
    val showNewSeasonDescription = s.manageAnnouncedShowSeasonReleaseDateNotificationDescription
    val showNewSeasonAllTitle = s.manageReleaseShowNotificationTitle
    val showNewSeasonAllDescription = s.manageReleaseShowNotificationDescription
    val showNewSeasonCurrentlyWatchingTitle = s.manageReleaseSeasonNotificationTitle
    val showNewSeasonCurrentlyWatchingDescription = s.manageReleaseSeasonNotificationDescription
    val showUpdatedTitle = s.manageReleaseEpisodeNotificationTitle
    val showUpdatedDescription = s.manageReleaseEpisodeNotificationDescription
}

val Strings.notifications: NotificationTexts get() = NotificationTexts(notification)

val ThemeDimens.verticalSpacing: Dp get() = spacingMedium
