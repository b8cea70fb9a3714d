package app.tips

import app.movies.home.Preferences
import app.navigation.AppScreenViewState
import app.navigation.FeedbackStep
import app.prefs.DateUtils
import app.prefs.SharedPrefs
import app.ui.status.ItemsRepository
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId

/**
 * The dialogs the app offers at start, in this order: join the community (31 days after the last
 * offer and 11 after the first launch), rate the app (11 days after the last offer and the first
 * launch, until rated), update (this build older than the latest Remote Config version, once per
 * version unless the update is mandatory) and the tip of the day (once a day when tips are on, never
 * on the install day). The next tip is drawn among the types other than the last one shown. This is
 * StateMapper's kind 1, which cannot join the build with the draw lambda it is merged with.
 */
fun feedbackState(state: AppScreenViewState, sharedPrefs: SharedPrefs, versionCode: Int): AppScreenViewState {
    val initialLaunchDate = sharedPrefs.getLong("initial_launch_date")
    val lastDiscordDialog = sharedPrefs.getLong("last_dialog_join_discord")
    val lastNotationLaunch = sharedPrefs.getLong("last_notation_launch")
    val lastVersionRequest = sharedPrefs.getInt("last_version_request_dialog", 0)
    val lastTipLaunch = sharedPrefs.getLong("last_tip_launch")
    val lastTipShown = sharedPrefs.getString("last_tip_show", "")
    val installedToday = Instant.ofEpochMilli(initialLaunchDate).atZone(ZoneId.systemDefault()).toLocalDate().isEqual(LocalDate.now())
    val latestVersion = Preferences.currentVersion
    val steps = buildList {
        if (DateUtils.daysSince(lastDiscordDialog) > 30 && DateUtils.daysSince(initialLaunchDate) > 10) add(FeedbackStep.SOCIAL)
        if (DateUtils.daysSince(lastNotationLaunch) > 10 && DateUtils.daysSince(initialLaunchDate) > 10 && !sharedPrefs.getBoolean("is_notation_selected")) add(FeedbackStep.NOTATION)
        if ((versionCode < latestVersion && lastVersionRequest < latestVersion) || (Preferences.mandatoryUpdate && versionCode < latestVersion)) add(FeedbackStep.REQUEST_VERSION)
        if (sharedPrefs.getBoolean("is_tips_enabled", defaultValue = true) && !installedToday &&
            Instant.ofEpochMilli(lastTipLaunch).atZone(ZoneId.systemDefault()).toLocalDate() != LocalDate.now()
        ) add(FeedbackStep.TIPS)
    }
    val currentTip = ItemsRepository.entries.firstOrNull { it.name == lastTipShown } ?: ItemsRepository.entries.random()
    val nextTip = ItemsRepository.entries.filter { it != currentTip }.random()
    return state.copy(dialogSteps = steps, selectedTipsType = nextTip, isMandatoryUpdate = Preferences.mandatoryUpdate)
}
