/*
 * Runs the import screen. Each handled action is taken as a LaunchImportation, tracked in
 * analytics, and starts a coroutine on the IO dispatcher. That coroutine first sends a
 * ShowImportationDialog effect, then collects the use case's flow of ResultsFromImport into the
 * view state.
 */
package app.importation

import androidx.lifecycle.viewModelScope
import app.analytics.ContentSelectionTracker
import app.common.BaseActions
import app.common.BaseViewModel
import app.common.UiAction
import app.crash.CrashReporter
import app.snackbar.SnackbarManager
import app.importdata.ImportDataUseCase
import app.prefs.SharedPrefs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class ImportationViewModel(
    private val importDataUseCase: ImportDataUseCase,
    sharedPrefs: SharedPrefs,
    snackbar: SnackbarManager,
    analyticsManager: ContentSelectionTracker,
) : BaseViewModel<ImportationViewState, UiAction>(
    screenName = "importation",
    analyticsManager = analyticsManager,
    snackbar = snackbar,
    initialState= ImportationViewState(),
    sharedPrefs = sharedPrefs,
) {

    /**
     * Holds the running import so that a later launch can cancel it. It is null until the first
     * action arrives.
     */
    private var importJob: Job? = null


    override fun handleAction(action: BaseActions) {
        super.handleAction(action)
        action as LaunchImportation
        trackAnalytics("import_data", "profile_manage", "import_data")
        // Cancelling first stops the earlier collection, so an old import cannot overwrite the
        // state of a new one.
        importJob?.cancel()
        importJob =
            viewModelScope.launch(Dispatchers.IO) {
                val uri = action.uri

                sendEffect(
                    ShowImportationDialog(),
                )
                // launchIn(this) collects as a child of importJob, so cancelling the job also
                // stops collection. catch only sees errors from upstream of it.
                importDataUseCase.invoke(uri).catch { error ->
                    updateState { app.release.text.DatabaseReader(2).invoke(this) as ImportationViewState }
                    CrashReporter.getInstance().recordException(error)
                }.onEach { importResults ->
                    updateState {
                        // Only the results are replaced; epicFail keeps its current value.
                        copy(
                            resultsFromImport = importResults,
                        )
                    }
                }.launchIn(this)
            }
    }

}
