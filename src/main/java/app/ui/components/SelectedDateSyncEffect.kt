/*
 * Wraps a DatePickerState as a suspend function of CoroutineScope that copies the picker's
 * selected millis, or null when nothing is selected, into a caller-held state.
 */
package app.ui.components

import androidx.compose.material3.DatePickerState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

/** Syncs the picker's selected date into the outer state. */
@OptIn(ExperimentalMaterial3Api::class)
class SelectedDateSyncEffect(
    private val datePickerState: DatePickerState,
    private val selectedDate: MutableState<Long?>,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Each call is a one-shot copy that ignores its scope; later selections need another call.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        val date = datePickerState.selectedDateMillis
        selectedDate.value = date
    }

}
