/*
 * Holds the app-level screen state and one-off effects. The init block reads the release-notes
 * flag and the start dialogs from SharedPrefs. It also starts IO coroutines in viewModelScope that
 * turn snackbar errors into SendSnackbarStatus effects and copy the stored language and theme into
 * state. handleAction hands each action to the base class first. It then saves start screen and
 * preference actions to SharedPrefs, or rebuilds state when the media filter changes.
 */
package app.navigation

import androidx.lifecycle.viewModelScope
import app.analytics.ContentSelectionTracker
import app.common.BaseActions
import app.common.BaseViewModel
import app.state.MediaType
import app.prefs.SharedPrefs
import app.snackbar.SnackbarManager
import app.state.ErrorType
import app.tips.feedbackState
import whatsnew.WhatsNews
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import java.util.Locale
import javax.inject.Inject

@HiltViewModel
class AppScreenViewModel @Inject constructor(
    analyticsManager: ContentSelectionTracker,
    val sharedPrefs: SharedPrefs,
    snackbar: SnackbarManager
) : BaseViewModel<AppScreenViewState, ScreenEvent>(
    "app_screen", analyticsManager,

    snackbar, AppScreenViewState(), sharedPrefs
) {

    init {
        viewModelScope.launch(Dispatchers.IO) {
            // Each ErrorType becomes a message, French when locale equals Locale.FRENCH and
            // English otherwise, and is sent as an effect that AppRoot shows as a snackbar.
            snackbar.flow.receiveAsFlow().collect { failedRequestDetail ->
                val error = when (failedRequestDetail) {
                    ErrorType.NETWORK -> if (locale == Locale.FRENCH) "Erreur réseau" else "Network error"
                    ErrorType.UNKNOWN -> if (locale == Locale.FRENCH) "Une erreur est survenue" else "An error occurred"
                }
                sendEffect(ScreenEvent.SendSnackbarStatus(error))
            }
        }
        // NavigationBar reads this flag once to decide whether the release notes dialog opens.
        updateState { copy(showReleaseNotes = sharedPrefs.isNewVersion()) }
        // The start dialogs (community, rating, update, tip of the day) this launch offers; this
        // build's version is the one its release notes carry.
        updateState { feedbackState(this, sharedPrefs, WhatsNews.currentVersion) }

        // Language and theme use separate coroutines because each collect suspends until its flow
        // completes; both stop when viewModelScope is cancelled.
        viewModelScope.launch(Dispatchers.IO) {
            ManageLanguageCoroutine(this@AppScreenViewModel)()
        }
        viewModelScope.launch(Dispatchers.IO) {
            ManageThemeCoroutine(this@AppScreenViewModel)()
        }
    }

    /**
     * These read-only aliases over the base class's state and effect flow are what AppRoot
     * observes.
     */
    val uiState get() = state
    val effects get() = effectFlow

    override fun handleAction(action: BaseActions) {
        // The base class sees every action first; actions not matched below are handled only
        // there.
        super.handleAction(action)
        when (action) {
            is SavedStartScreen -> {
                // The start screen is stored under start_screen as a fixed lowercase name; for
                // example, MediaType.TV_SHOW is written as tvshows.
                sharedPrefs.putString(
                    "start_screen", when (action.startScreen) {
                        MediaType.MOVIE -> "movies"
                        MediaType.TV_SHOW -> "tvshows"
                        MediaType.MATCH -> "moviematch"
                        MediaType.PEOPLE -> "people"
                        MediaType.CALENDAR -> "calendar"
                        MediaType.PROFILE -> "profile"
                    }
                )
            }

            is SavePreference -> {
                // Long, Int, String and Boolean values are written. Booleans go to a separate named
                // prefs file, and any other type is not stored.
                when (val value = action.value) {
                    is Long -> sharedPrefs.putLong(action.key, value)
                    is Int -> sharedPrefs.putInt(action.key, value)
                    is String -> sharedPrefs.putString(action.key, value)
                    is Boolean -> sharedPrefs.putBooleanInFile(
                        action.key,
                        fileName = "raltefen_shared_prefs_user_preferences",
                        value
                    )
                }
            }

            is MediaFilterChanged -> InitStateEffect(action.mediaType, action.sortOption, this).run()

            else -> {}
        }
    }

}
