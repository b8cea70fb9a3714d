/*
 * run() suspends while collecting effectFlow and hands each event to a single EventHandler bound
 * to the snackbar state.
 */
package app.navigation

import androidx.compose.material3.SnackbarHostState
import kotlinx.coroutines.flow.FlowCollector

// Collects viewModel.effectFlow and shows every snackbar event in the
// given SnackbarHostState.
class CollectEventsEffect(
    private val viewModel: AppScreenViewModel,
    private val snackbarHostState: SnackbarHostState
) {
    private class EventHandler(private val snackbarHostState: SnackbarHostState) : FlowCollector<ScreenEvent> {
        /**
         * showSnackbar suspends until the snackbar is dismissed, so the next event is handled only
         * after the current one closes.
         */
        override suspend fun emit(value: ScreenEvent) {
            when (value) {
                is ScreenEvent.SendSnackbarStatus -> snackbarHostState.showSnackbar(value.message)
            }
        }
    }

    private val eventHandler = EventHandler(snackbarHostState)

    suspend fun run() {
        // Returns only when the flow completes or the calling coroutine is cancelled.
        viewModel.effectFlow.collect(eventHandler)
    }
}
