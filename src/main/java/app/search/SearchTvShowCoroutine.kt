/*
 * Runs one TV show query as a cold flow: the use case call and the mapping to result items run on
 * the IO dispatcher. An exception upstream is recorded through CrashReporter and turned into a
 * SEARCH error on the view model; a successful list replaces searchItems and clears
 * searchInProgress. run suspends until the flow ends, so cancelling the coroutine that called it
 * stops the result from being written.
 */
package app.search

import app.crash.CrashReporter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn

/**
 * Runs a TV show search and pushes the results into the [SearchViewModel] state.
 */
class SearchTvShowCoroutine(
    private val viewModel: SearchViewModel,
    private val query: String,
) {

    suspend fun run() {
        flow { emit(viewModel.searchTvShowUseCase(query).toShowHits()) }
            .flowOn(Dispatchers.IO)
            .distinctUntilChanged()
            .catch { cause -> ErrorHandler.handle(cause); viewModel.reportError(SearchRequestError.SEARCH) }
            .collect { shows -> ResultCollector(viewModel).emit(shows) }
    }

    private class ErrorHandler {
        companion object {
            fun handle(cause: Throwable) {
                CrashReporter.instance.recordException(cause)
            }
        }
    }

    private class ResultCollector(private val viewModel: SearchViewModel) {
        fun emit(tvShows: List<SearchResultItemState>) {
            viewModel.updateState {
                copy(
                    stateSearch = TvShowForYouUseCase.SEARCHING,
                    searchInProgress = false,
                    searchItems = tvShows,
                )
            }
        }
    }
}
