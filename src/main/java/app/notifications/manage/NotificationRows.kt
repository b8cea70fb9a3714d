package app.notifications.manage

import android.content.Context
import android.content.Intent
import android.provider.Settings
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.common.BaseActions
import app.strings.ManageNotificationStrings
import app.strings.Strings
import app.theme.AppTheme
import app.theme.ThemeDimens
import app.tvshows.setup.LanguageProvider
import app.ui.components.SegmentedControls

// The manage-notifications screen's rows, its master switch's handler and its texts.

/** One notification type: its title, its description, and its switch (usable only while notifications are allowed). */
object MediaTypeLabel {
    @Composable
    fun render(type: ValueHolder, notificationsEnabled: Boolean, enabled: Boolean, onChange: (Boolean) -> Unit) {
        val texts = LanguageProvider.getLocalLanguage().notification
        val (title, description) = type.texts(texts)
        val isGroup = type.name.endsWith("_ALL")
        Row(
            modifier = Modifier.fillMaxWidth()
                .toggleable(value = enabled, enabled = notificationsEnabled, onValueChange = onChange)
                .padding(start = if (isGroup) 0.dp else 16.dp, top = 4.dp, bottom = 4.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Column(Modifier.weight(1f)) {
                Text(title, fontWeight = if (isGroup) FontWeight.Bold else null, style = AppTheme.typography.body)
                if (description != null) Text(description, style = AppTheme.typography.secondary)
            }
            SegmentedControls.toggleSwitch(disabled = notificationsEnabled, checked = enabled, onCheckedChange = onChange)
        }
    }
}

private fun ValueHolder.texts(s: ManageNotificationStrings): Pair<String, String?> = when (this) {
    ValueHolder.MOVIES_ALL -> s.manageMovieAllTitle to null
    ValueHolder.MOVIES_ANNOUNCED_RELEASE_DATE -> s.manageAnnouncedMovieReleaseDateNotificationTitle to s.manageAnnouncedMovieReleaseDateNotificationDescription
    ValueHolder.MOVIES_RELEASED -> s.manageReleaseMovieNotificationTitle to s.manageReleaseMovieNotificationDescription
    ValueHolder.PEOPLE_ALL -> s.managePeopleAllTitle to null
    ValueHolder.PEOPLE_MOVIES_RELEASED -> s.managePeopleMovieReleaseNotificationTitle to s.managePeopleMovieReleaseNotificationDescription
    ValueHolder.PEOPLE_BIRTHDAYS -> s.managePeopleBirthdayNotificationTitle to s.managePeopleBirthdayNotificationDescription
    ValueHolder.PEOPLE_ANNOUNCED_DEATH -> s.managePeopleAnnouncedDeathTitle to s.managePeopleAnnouncedDeathDescription
    ValueHolder.SHOWS_ALL -> s.manageTvShowAllTitle to null
    ValueHolder.SHOWS_ANNOUNCED_CANCEL -> s.manageAnnouncedShowCancelNotificationTitle to s.manageAnnouncedShowCancelNotificationDescription
    ValueHolder.SHOWS_ANNOUNCED_RELEASE_DATE -> s.manageAnnouncedShowReleaseDateNotificationTitle to s.manageAnnouncedShowReleaseDateNotificationDescription
    ValueHolder.SHOWS_ANNOUNCED_SEASON_RELEASE_DATE -> s.manageAnnouncedShowSeasonReleaseDateNotificationTitle to s.manageAnnouncedShowSeasonReleaseDateNotificationDescription
    ValueHolder.SHOWS_RELEASED -> s.manageReleaseShowNotificationTitle to s.manageReleaseShowNotificationDescription
    ValueHolder.SHOWS_SEASONS_RELEASED -> s.manageReleaseSeasonNotificationTitle to s.manageReleaseSeasonNotificationDescription
    ValueHolder.SHOWS_EPISODES_RELEASED -> s.manageReleaseEpisodeNotificationTitle to s.manageReleaseEpisodeNotificationDescription
}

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
}

val Strings.notifications: NotificationTexts get() = NotificationTexts(notification)

val ThemeDimens.verticalSpacing: Dp get() = spacingMedium
