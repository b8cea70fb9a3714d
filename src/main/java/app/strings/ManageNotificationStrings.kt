package app.strings

/**
 * Text for the notification settings screen. Most notification kinds have a Title and Description
 * pair. The access title and the three "All" titles have no description. No field has a default,
 * so every locale must supply every entry.
 */
data class ManageNotificationStrings(
    val manageNotificationsTitle: String,
    val manageNotificationsDescription: String,
    val manageNotificationAccessTitle: String,
    val manageAnnouncedMovieReleaseDateNotificationTitle: String,
    val manageAnnouncedMovieReleaseDateNotificationDescription: String,
    val manageReleaseMovieNotificationTitle: String,
    val manageReleaseMovieNotificationDescription: String,
    val managePeopleMovieReleaseNotificationTitle: String,
    val managePeopleMovieReleaseNotificationDescription: String,
    val managePeopleBirthdayNotificationTitle: String,
    val managePeopleBirthdayNotificationDescription: String,
    val manageAnnouncedShowCancelNotificationTitle: String,
    val manageAnnouncedShowCancelNotificationDescription: String,
    val manageAnnouncedShowReleaseDateNotificationTitle: String,
    val manageAnnouncedShowReleaseDateNotificationDescription: String,
    val manageAnnouncedShowSeasonReleaseDateNotificationTitle: String,
    val manageAnnouncedShowSeasonReleaseDateNotificationDescription: String,
    val manageReleaseShowNotificationTitle: String,
    val manageReleaseShowNotificationDescription: String,
    val manageReleaseSeasonNotificationTitle: String,
    val manageReleaseSeasonNotificationDescription: String,
    val manageReleaseEpisodeNotificationTitle: String,
    val manageReleaseEpisodeNotificationDescription: String,
    val managePeopleAnnouncedDeathTitle: String,
    val managePeopleAnnouncedDeathDescription: String,
    val manageMovieAllTitle: String,
    val managePeopleAllTitle: String,
    val manageTvShowAllTitle: String
)
