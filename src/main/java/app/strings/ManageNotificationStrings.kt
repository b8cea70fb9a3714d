/*
 * Holds the texts of the notification settings screen as one value: a title and description for
 * each notification kind, plus an access label and three group headings for movies, people and
 * shows. It is built either through the constructor, using the field names, or through the
 * companion invoke, which takes a second set of parameter names and forwards each one to exactly
 * one field. Every field is a val, so a built object never changes; copy() gives altered
 * instances. No state is shared and no call order is needed.
 */
package app.strings

/**
 * The twenty-eight String fields have no defaults, so every one must be supplied. They form twelve
 * Title/Description pairs plus manageNotificationAccessTitle and the three ...AllTitle headings.
 * The generated equals and hashCode compare all of them.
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
{
    // Since invoke's parameter names differ from the constructor's, named arguments decide which
    // of the two a call reaches. The parameters are in the same order as the fields, so positions
    // match one to one. Not every parameter fills the field its name suggests:
    // movieFollowedDeadTitle and movieFollowedDeadSubTitle fill the birthday pair,
    // movieFollowedAvailable* fills the people movie release pair, movieAvailable* fills the
    // release movie pair, and the three *SubCategory strings become the ...AllTitle headings.
    companion object {
        // The English table (UiText) gives the same values under its own names.
        operator fun invoke(
            manageTitle: String,
            manageSubTitle: String,
            enableNotification: String,
            movieReleaseTitle: String,
            movieReleaseSubTitle: String,
            movieAvailableTitle: String,
            movieAvailableSubTitle: String,
            movieFollowedAvailableTitle: String,
            movieFollowedAvailableSubTitle: String,
            movieFollowedDeadTitle: String,
            movieFollowedDeadSubTitle: String,
            tvShowCanceledTitle: String,
            tvShowCanceledSubTitle: String,
            tvShowReleaseTitle: String,
            tvShowReleaseSubTitle: String,
            seasonReleaseTitle: String,
            seasonReleaseSubTitle: String,
            tvShowAvailableTitle: String,
            tvShowAvailableSubTitle: String,
            seasonAvailableTitle: String,
            seasonAvailableSubTitle: String,
            episodeAvailableTitle: String,
            episodeAvailableSubTitle: String,
            personDeadTitle: String,
            personDeadSubTitle: String,
            movieSubCategory: String,
            personSubCategory: String,
            tvShowSubCategory: String
        ) = ManageNotificationStrings(manageNotificationsTitle = manageTitle, manageNotificationsDescription = manageSubTitle, manageNotificationAccessTitle = enableNotification, manageAnnouncedMovieReleaseDateNotificationTitle = movieReleaseTitle, manageAnnouncedMovieReleaseDateNotificationDescription = movieReleaseSubTitle, manageReleaseMovieNotificationTitle = movieAvailableTitle, manageReleaseMovieNotificationDescription = movieAvailableSubTitle, managePeopleMovieReleaseNotificationTitle = movieFollowedAvailableTitle, managePeopleMovieReleaseNotificationDescription = movieFollowedAvailableSubTitle, managePeopleBirthdayNotificationTitle = movieFollowedDeadTitle, managePeopleBirthdayNotificationDescription = movieFollowedDeadSubTitle, manageAnnouncedShowCancelNotificationTitle = tvShowCanceledTitle, manageAnnouncedShowCancelNotificationDescription = tvShowCanceledSubTitle, manageAnnouncedShowReleaseDateNotificationTitle = tvShowReleaseTitle, manageAnnouncedShowReleaseDateNotificationDescription = tvShowReleaseSubTitle, manageAnnouncedShowSeasonReleaseDateNotificationTitle = seasonReleaseTitle, manageAnnouncedShowSeasonReleaseDateNotificationDescription = seasonReleaseSubTitle, manageReleaseShowNotificationTitle = tvShowAvailableTitle, manageReleaseShowNotificationDescription = tvShowAvailableSubTitle, manageReleaseSeasonNotificationTitle = seasonAvailableTitle, manageReleaseSeasonNotificationDescription = seasonAvailableSubTitle, manageReleaseEpisodeNotificationTitle = episodeAvailableTitle, manageReleaseEpisodeNotificationDescription = episodeAvailableSubTitle, managePeopleAnnouncedDeathTitle = personDeadTitle, managePeopleAnnouncedDeathDescription = personDeadSubTitle, manageMovieAllTitle = movieSubCategory, managePeopleAllTitle = personSubCategory, manageTvShowAllTitle = tvShowSubCategory)
    }
}
