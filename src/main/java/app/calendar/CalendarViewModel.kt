/*
 * View model for the calendar screen that starts loading the calendar as soon as it is created,
 * using a CalendarViewState with all lists empty as its initial state.
 */
package app.calendar

import app.snackbar.SnackbarManager
import app.analytics.ContentSelectionTracker
import app.common.BaseViewModel
import app.common.UiAction
import app.prefs.SharedPrefs
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class CalendarViewModel @Inject constructor(
    val getCalendarUseCase: calendar.usecase.CalendarUseCase,
    val sharedPrefs: SharedPrefs,
    analyticsManager: ContentSelectionTracker,
    snackbar: SnackbarManager,
) : BaseViewModel<CalendarViewState, UiAction>(
    screenName = "calendar",
    analyticsManager = analyticsManager,
    snackbar = snackbar,
    initialState = CalendarViewState(),
    sharedPrefs = sharedPrefs,
) {
    init {
        // Runs once per view model instance from init, handing launchTask a fresh default
        // CalendarViewState as clearState and setErrorState as the error handler.
        launchTask(clearState = { CalendarViewState() }, onError = ::setErrorState) {
            getCalendarUseCase()
        }
    }
}
