/*
 * Loads shows into TvShowHomeResumeViewModel: invoke collects the use case's resumeExecute flow,
 * MyShowsCollector folds each TvShowCollection into the state through myShowsUpdate, and
 * LoadMyShowsErrorHandler records a failure with ErrorReporter, then clears the state.
 */
package app.tvshow.home

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn

internal class LoadMyShowsContinuation(private val viewModel: TvShowHomeResumeViewModel) : suspend (CoroutineScope) -> Unit {

    class MyShowsCollector(private val viewModel: TvShowHomeResumeViewModel) : FlowCollector<TvShowCollection> {
        override suspend fun emit(value: TvShowCollection) {
            viewModel.updateState { state -> myShowsUpdate(value, viewModel) }
        }
    }

    class LoadMyShowsErrorHandler(private val viewModel: TvShowHomeResumeViewModel) :
        suspend (FlowCollector<TvShowCollection>, Throwable) -> Unit {

        override suspend fun invoke(collector: FlowCollector<TvShowCollection>, throwable: Throwable) {
            ErrorReporter.getInstance().recordException(throwable)
            viewModel.clearState()
        }
    }

    override suspend fun invoke(scope: CoroutineScope) {
        // catch sees only upstream failures, so an exception thrown inside MyShowsCollector's
        // state update escapes it; flowOn likewise moves only the use case onto IO.
        viewModel.getTvShowResumeUseCase.resumeExecute()
            .flowOn(Dispatchers.IO)
            .catch(LoadMyShowsErrorHandler(viewModel))
            .collect(MyShowsCollector(viewModel))
    }
}
