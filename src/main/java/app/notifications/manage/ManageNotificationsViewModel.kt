/*
 * Holds the notification settings state and persists the user's choices as one boolean preference
 * per notification type. onAction receives a NotificationChangeState from the screen and writes
 * one key for a single type, or several keys for a group entry. It then calls updateViewState,
 * which re-reads every key, derives the three group flags and asks the system whether the app may
 * post notifications. The screen also calls updateViewState on resume, so the per-type flags are
 * always rebuilt from the stored preferences rather than patched in place.
 */
package app.notifications.manage

import app.snackbar.SnackbarManager
import app.analytics.ContentSelectionTracker
import app.common.BaseActions
import app.common.BaseViewModel
import app.common.UiAction
import android.content.Context as InjectedApplication
import app.prefs.SharedPrefs
import androidx.core.app.NotificationManagerCompat

/**
 * The screen name, analytics tracker, snackbar and preferences go to BaseViewModel; the initial
 * NotificationsViewState is the state held before the first updateViewState.
 */
class ManageNotificationsViewModel(
    injected: InjectedApplication,
    private val sharedPrefs: SharedPrefs,
    snackbar: SnackbarManager,
    analyticsManager: ContentSelectionTracker,
) : BaseViewModel<NotificationsViewState, UiAction>(
    screenName = "manage_notification",
    analyticsManager = analyticsManager,
    snackbar = snackbar,
    initialState = NotificationsViewState(),
    sharedPrefs = sharedPrefs
) {
    /**
     * Used here only for its context, which updateViewState hands to NotificationManagerCompat.
     */
    private val notificationRepository = NotificationRepository(injected)

    /**
     * The base implementation runs first. After it, only NotificationChangeState and Episode are
     * handled here, and every other action is ignored.
     */
    override fun onAction(action: BaseActions) {
        super.onAction(action)
        when (action) {
            is NotificationChangeState -> {
                val id = action.notificationType
                // The change is tracked under the entry's enum name before anything is written, so
                // a group toggle is logged once as MOVIES_ALL, PEOPLE_ALL or SHOWS_ALL, not once
                // per key.
                trackAnalytics(id.name, "dialog_app_step_action", "manage_notification")
                // Each single type maps to exactly one key, written with action.enabled into the
                // user preferences file named by the second argument. That key must equal the one
                // updateViewState reads, or the row would show the old value after the refresh.
                when (action.notificationType) {
                    ValueHolder.MOVIES_ANNOUNCED_RELEASE_DATE -> {
                        sharedPrefs.putBooleanInFile(
                            "notification_announced_movie_release_date_enabled",
                            "raltefen_shared_prefs_user_preferences",
                            action.enabled
                        )
                    }

                    ValueHolder.MOVIES_RELEASED -> {
                        sharedPrefs.putBooleanInFile(
                            "notification_release_movie_enabled",
                            "raltefen_shared_prefs_user_preferences",
                            action.enabled
                        )
                    }

                    ValueHolder.PEOPLE_MOVIES_RELEASED -> {
                        sharedPrefs.putBooleanInFile(
                            "notification_people_movie_release_enabled",
                            "raltefen_shared_prefs_user_preferences",
                            action.enabled
                        )
                    }

                    ValueHolder.PEOPLE_BIRTHDAYS -> {
                        sharedPrefs.putBooleanInFile(
                            "notification_people_birthday_enabled",
                            "raltefen_shared_prefs_user_preferences",
                            action.enabled
                        )
                    }

                    ValueHolder.PEOPLE_ANNOUNCED_DEATH -> {
                        sharedPrefs.putBooleanInFile(
                            "notification_people_announced_death_enabled",
                            "raltefen_shared_prefs_user_preferences",
                            action.enabled
                        )
                    }

                    ValueHolder.SHOWS_ANNOUNCED_CANCEL -> {
                        sharedPrefs.putBooleanInFile(
                            "notification_announced_show_cancel_enabled",
                            "raltefen_shared_prefs_user_preferences",
                            action.enabled
                        )
                    }

                    ValueHolder.SHOWS_ANNOUNCED_RELEASE_DATE -> {
                        sharedPrefs.putBooleanInFile(
                            "notification_announced_show_release_date_enabled",
                            "raltefen_shared_prefs_user_preferences",
                            action.enabled
                        )
                    }

                    ValueHolder.SHOWS_ANNOUNCED_SEASON_RELEASE_DATE -> {
                        sharedPrefs.putBooleanInFile(
                            "notification_announced_show_season_release_date_enabled",
                            "raltefen_shared_prefs_user_preferences",
                            action.enabled
                        )
                    }

                    ValueHolder.SHOWS_RELEASED -> {
                        sharedPrefs.putBooleanInFile(
                            "notification_release_show_enabled",
                            "raltefen_shared_prefs_user_preferences",
                            action.enabled
                        )
                    }

                    ValueHolder.SHOWS_SEASONS_RELEASED -> {
                        sharedPrefs.putBooleanInFile(
                            "notification_release_season_enabled",
                            "raltefen_shared_prefs_user_preferences",
                            action.enabled
                        )
                    }

                    ValueHolder.SHOWS_EPISODES_RELEASED -> {
                        sharedPrefs.putBooleanInFile(
                            "notification_release_episode_enabled",
                            "raltefen_shared_prefs_user_preferences",
                            action.enabled
                        )
                    }

                    // Group entries have no key of their own: MOVIES_ALL writes the same value to
                    // both movie keys, so its state can only be read back as the AND of them.
                    ValueHolder.MOVIES_ALL -> {
                        sharedPrefs.putBooleanInFile(
                            "notification_announced_movie_release_date_enabled",
                            "raltefen_shared_prefs_user_preferences",
                            action.enabled
                        )

                        sharedPrefs.putBooleanInFile(
                            "notification_release_movie_enabled",
                            "raltefen_shared_prefs_user_preferences",
                            action.enabled
                        )
                    }

                    // PEOPLE_ALL sets all three people keys; for example, with birthdays off and
                    // the other two on, enabling it makes all three true, so peopleAll becomes
                    // true on the refresh.
                    ValueHolder.PEOPLE_ALL -> {
                        sharedPrefs.putBooleanInFile(
                            "notification_people_movie_release_enabled",
                            "raltefen_shared_prefs_user_preferences",
                            action.enabled
                        )

                        sharedPrefs.putBooleanInFile(
                            "notification_people_birthday_enabled",
                            "raltefen_shared_prefs_user_preferences",
                            action.enabled
                        )

                        sharedPrefs.putBooleanInFile(
                            "notification_people_announced_death_enabled",
                            "raltefen_shared_prefs_user_preferences",
                            action.enabled
                        )
                    }

                    // SHOWS_ALL writes all six show keys in turn. Disabling it stores false in
                    // every one of them, so every show row reads off afterwards, not just the
                    // group row.
                    ValueHolder.SHOWS_ALL -> {
                        sharedPrefs.putBooleanInFile(
                            "notification_announced_show_cancel_enabled",
                            "raltefen_shared_prefs_user_preferences",
                            action.enabled
                        )

                        sharedPrefs.putBooleanInFile(
                            "notification_announced_show_release_date_enabled",
                            "raltefen_shared_prefs_user_preferences",
                            action.enabled
                        )

                        sharedPrefs.putBooleanInFile(
                            "notification_announced_show_season_release_date_enabled",
                            "raltefen_shared_prefs_user_preferences",
                            action.enabled
                        )

                        sharedPrefs.putBooleanInFile(
                            "notification_release_show_enabled",
                            "raltefen_shared_prefs_user_preferences",
                            action.enabled
                        )

                        sharedPrefs.putBooleanInFile(
                            "notification_release_season_enabled",
                            "raltefen_shared_prefs_user_preferences",
                            action.enabled
                        )

                        sharedPrefs.putBooleanInFile(
                            "notification_release_episode_enabled",
                            "raltefen_shared_prefs_user_preferences",
                            action.enabled
                        )
                    }
                }
                // Refreshing right after the writes makes the screen, including the derived group
                // rows, follow the stored values; this runs for every NotificationChangeState,
                // single or group.
                updateViewState()
            }

            is Episode -> {
                // An Episode action only refreshes the state; nothing is written.
                updateViewState()
            }

            else -> {}
        }
    }

    /**
     * Public because the screen calls it on every ON_RESUME. It reads all eleven per-type keys,
     * derives the group flags and replaces every field of the state in one updateState call, so
     * the screen never sees a half-updated mix.
     */
    fun updateViewState() {
        val shared = sharedPrefs

        val movieAnnounced =
            shared.getBoolean("notification_announced_movie_release_date_enabled")
        val movieReleased = shared.getBoolean("notification_release_movie_enabled")
        val people = shared.getBoolean("notification_people_movie_release_enabled")
        val peopleBD = shared.getBoolean("notification_people_birthday_enabled")
        val peopleDeath = shared.getBoolean("notification_people_announced_death_enabled")
        val showCanceled = shared.getBoolean("notification_announced_show_cancel_enabled")
        val showAnnouncedRelease =
            shared.getBoolean("notification_announced_show_release_date_enabled")
        val showAnnouncedSeasonRelease =
            shared.getBoolean("notification_announced_show_season_release_date_enabled")
        val showRelease = shared.getBoolean("notification_release_show_enabled")
        val showSeasonRelease = shared.getBoolean("notification_release_season_enabled")
        val showEpisodeRelease = shared.getBoolean("notification_release_episode_enabled")

        // Group flags are ANDs of their children: moviesAll is true only when both movie keys are
        // true, so true and false give false and the group row is unchecked.
        val moviesAll = movieAnnounced && movieReleased
        // peopleAll needs all three people keys; any one false makes it false.
        val peopleAll = people && peopleBD && peopleDeath
        // showsAll needs all six show keys; with five true and showEpisodeRelease false it is
        // false.
        val showsAll = showCanceled && showAnnouncedRelease
                && showAnnouncedSeasonRelease && showRelease
                && showSeasonRelease && showEpisodeRelease

        // notificationsEnabled is the system's permission for the app's notifications (the master
        // switch opens its settings); the per-type switches can be used only while it is on.
        updateState {
            // The permission is queried from the system on each refresh rather than stored, so a
            // change made in system settings shows up when the screen resumes; the other fields
            // map one-to-one from the values read above.
            copy(
                notificationsEnabled = NotificationManagerCompat.from(notificationRepository.context).areNotificationsEnabled(),
                movieAllEnabled = moviesAll,
                movieannouncedReleaseDateEnable = movieAnnounced,
                movieReleasedEnable = movieReleased,
                peopleAllEnabled = peopleAll,
                peopleMovieReleasedEnable = people,
                peopleBirthdaysEnable = peopleBD,
                peopleAnnouncedDeath = peopleDeath,
                showAllEnabled = showsAll,
                showAnnouncedCancelEnable = showCanceled,
                showAnnouncedReleaseDateEnable = showAnnouncedRelease,
                showAnnouncedSeasonReleaseDateEnable = showAnnouncedSeasonRelease,
                showReleasedEnable = showRelease,
                showSeasonReleasedEnable = showSeasonRelease,
                showEpisodeReleasedEnable = showEpisodeRelease
            )
        }
    }
}
