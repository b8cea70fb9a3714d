/*
 * Loads every custom list for the home screen and handles list creation. On construction it
 * collects the repository flow on the IO dispatcher. Each emission is mapped to
 * CustomListHomeState rows and published as the new view state, while an error is recorded and the
 * state cleared. Opening the dialog and finishing a creation both reach the screen as SetLoading
 * effects.
 */
package app.customlist.dialogs

import androidx.lifecycle.viewModelScope
import app.analytics.ContentSelectionTracker
import app.crash.CrashReporter
import app.snackbar.SnackbarManager
import app.common.BaseActions
import app.common.BaseViewModel
import customlist.usecase.CreateCustomListUseCase
import customlist.usecase.GetAllCustomListsUseCase
import app.prefs.SharedPrefs
import app.state.Result
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.launch

@OptIn(ExperimentalCoroutinesApi::class)
class CustomListHomeVM(
    private val getAllCustomListsUseCase: GetAllCustomListsUseCase,
    private val createCustomListUseCase: CreateCustomListUseCase,
    sharedPrefs: SharedPrefs,
    analyticsManager: ContentSelectionTracker,
    snackbar: SnackbarManager,
) : BaseViewModel<CustomListHomeViewState, CustomListHomeEffect>(
    "custom_list_home",
    analyticsManager,
    snackbar,
    CustomListHomeViewState(),
    sharedPrefs,
) {
    init {
        // Resets only when no success state exists yet, so a state that has already loaded is
        // kept.
        if (state.value !is Result.Success) resetState()
        viewModelScope.launch(Dispatchers.IO) {
            // Once catch handles an upstream error the flow completes, so later changes to the
            // lists no longer reach the screen.
            getAllCustomListsUseCase.repository.getAllCustomListsWithElements()
                .mapLatest { categories -> categories.map { CustomListHomeState(it.id, it.name, it.backdrop) } }
                .catch { e ->
                    CrashReporter.instance().record(e)
                    clearState()
                }
                .collect { movies ->
                    updateState { CustomListHomeViewState(listCustomList = movies) }
                }
        }
    }

    override fun onAction(action: BaseActions) {
        super.onAction(action)
        // Runs after the base handling; any other action is handled only by super.
        when (action) {
            is CreateCustomList -> {
                // On success, SetLoading(false) is sent, which clears the screen's flag and closes
                // the dialog.
                launchTask(
                    event = "create",
                    param = action.name,
                    contentId = "custom_list",
                    onSuccess = { sendEffect(CustomListHomeEffect.SetLoading(false)) },
                ) {
                    createCustomListUseCase.createCustomList(action.name)
                }
            }

            is ManageDialogCreate -> sendEffect(CustomListHomeEffect.SetLoading(action.show))
        }
    }
}
