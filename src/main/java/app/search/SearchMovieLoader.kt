package app.search

import app.crash.CrashReporter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.catch

/**
 * Runs a movie search query and hands the results to the view model's state.
 */
internal class SearchMovieLoader(
    private val vm: SearchViewModel,
    private val query: String,
) {
    suspend fun load() {
        vm.searchMovieUseCase.search(query).flowOn(Dispatchers.IO).distinctUntilChanged()
            .catch { e ->
                CrashReporter.instance.recordException(e)
                // This is reported as SEARCH, not GET_IDLE. The flow then completes, so this query
                // yields no further results.
                vm.reportError(SearchAction.SEARCH)
            }
            .collect { vm.updateState { withHits(it) } }
    }
}
