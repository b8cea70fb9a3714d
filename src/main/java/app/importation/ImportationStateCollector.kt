/*
 * Links the view model's one-off effect flow to the dialog flag. A collector started when the
 * composable enters composition sets the flag to true on ShowImportationDialog and ignores every
 * other UiAction.
 */
package app.importation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import app.common.UiAction
import kotlinx.coroutines.flow.FlowCollector

@Composable
internal fun ImportationStateCollector(
    viewModel: ImportationViewModel,
    showImportationDialog: MutableState<Boolean>
) {

    // Keying on Unit starts collection only once and cancels it when the composable leaves
    // composition.
    LaunchedEffect(Unit) {
        viewModel.effectFlow.collect(
            ImportationEventEmitter(
                showImportationDialog
            )
        )
    }
}

private class ImportationEventEmitter(
    private val showImportationDialog: MutableState<Boolean>
) : FlowCollector<UiAction> {
    override suspend fun emit(value: UiAction) {
        when (value) {
            is ShowImportationDialog -> {
                showImportationDialog.value = true
            }

            else -> Unit
        }
    }
}
