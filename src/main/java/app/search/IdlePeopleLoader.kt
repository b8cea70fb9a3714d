/*
 * Loads idle people results on the IO dispatcher and writes each emission into the view model
 * state, recording the exception and reporting GET_IDLE if the flow fails.
 */
package app.search

import app.crash.CrashReporter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.catch

internal class IdlePeopleLoader {

    suspend fun load(vm: SearchViewModel) {
        vm.getIdlePeopleUseCase.execute()
            .flowOn(Dispatchers.IO)
            .catch { e ->
                CrashReporter.instance.recordException(e)
                vm.reportError(SearchAction.GET_IDLE)
            }
            .collect { vm.updateState { withResult(it) } }
    }
}
