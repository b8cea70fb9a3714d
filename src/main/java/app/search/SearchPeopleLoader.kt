/*
 * Runs one people search for the stored query on the IO dispatcher. distinctUntilChanged skips a
 * hit list equal to the one before it, and failures are recorded and reported as SEARCH.
 */
package app.search

import app.crash.CrashReporter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.catch

internal class SearchPeopleLoader(
    private val vm: SearchViewModel,
    private val query: String,
) {
    suspend fun load() {
        vm.searchPeopleUseCase.searchHits(query).flowOn(Dispatchers.IO).distinctUntilChanged()
            .catch { e ->
                CrashReporter.instance.recordException(e)
                vm.reportError(SearchAction.SEARCH)
            }
            .collect { vm.updateState { withHits(it) } }
    }
}
