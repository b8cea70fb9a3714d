/*
 * Loads the people the user follows and publishes them through BaseViewModel as FenlaRoViewState,
 * starting from an empty list under the "people_home" key. On creation it collects the use case's
 * flow, running upstream work on the IO dispatcher. Each emitted list replaces followedPeople. An
 * upstream exception is sent to CrashReporter and clearState is called.
 */
package fenlaro

import androidx.lifecycle.viewModelScope

import app.analytics.AnalyticsManager
import app.common.BaseViewModel
import app.common.UiAction
import app.crash.CrashReporter
import app.people.search.FollowedPeopleUseCase
import app.prefs.SharedPrefs
import app.snackbar.SnackbarManager

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

@HiltViewModel
class FenlaRoViewModel @Inject constructor(
    private val getFollowedPeopleUseCase: FollowedPeopleUseCase,
    analyticsManager: AnalyticsManager,
    sharedPrefs: SharedPrefs,
    snackbar: SnackbarManager
) : BaseViewModel<FenlaRoViewState, UiAction>(
    "people_home",
    analyticsManager,
    snackbar,
    FenlaRoViewState(),
    sharedPrefs
) {

    init {
        // launchIn(this) starts collection as a child of this viewModelScope coroutine, so it is
        // cancelled along with the view model's scope.
        viewModelScope.launch {
            getFollowedPeopleUseCase.execute()
                .flowOn(Dispatchers.IO)
                .catch { e ->
                    CrashReporter.getInstance().recordException(e)
                    // catch sits after flowOn and before onEach, so it handles only upstream
                    // failures; once it runs, the flow completes and no further lists arrive.
                    clearState()
                }
                .onEach { followedPeople ->
                    updateState { copy(followedPeople = followedPeople) }
                }
                .launchIn(this)
        }
    }
}
