/*
 * Loads one custom list as a flow and turns each emission into view state. Each emitted list
 * writes its name and description back to the view model, maps its movies and shows to element
 * states, updates the backdrop state and then the element state, and finally sends an effect
 * saying whether the delete dialog should show. An error anywhere upstream is reported to the
 * crash reporter and the state is cleared; the flow then completes, so no further emissions
 * arrive.
 */
package app.customlist

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import app.crash.CrashReporter
import app.data3.CustomListElementType
import app.mapper.toElementStates
import app.movies2.CustomListWithElements

private class GetDetailsContinuation (
    private val viewModel: CustomListDetailsViewModel,
) {

    suspend operator fun invoke (
        coroutine: CoroutineScope
    ) {

        viewModel.getCustomListDetailsUseCase.load (
            customListId = viewModel.customListId
        )
            .catch { error ->
                GetDetailsErrorHandler(viewModel).invoke(
                    flow = this,
                    error = error
                )
            }
            .collect (
                GetDetailsCollector(viewModel)
            )
    }

    private class GetDetailsCollector (
        private val viewModel: CustomListDetailsViewModel,
    ): FlowCollector<CustomListWithElements> {

        override suspend fun emit (value: CustomListWithElements) {

            viewModel.listName = value.name
            viewModel.listDescription = value.description

            val movies : List<CustomListElementState> = value.listMovies.toElementStates(CustomListElementType.MOVIE)
            val shows : List<CustomListElementState> = value.listShows.toElementStates(CustomListElementType.SHOW)

            // Backdrops of all list elements, movies first
            val moviesID : List<String> = movies.map { movie -> movie.backdrop }
            val showsID : List<String> = shows.map { show -> show.backdrop }

            // The combined backdrop list keeps all movies before all shows, e.g. two movies and
            // one show give [m1, m2, s1].
            val elementsID : List<String> = moviesID + showsID

            viewModel.updateState {

                BackdropStateUpdater (
                    value = value,
                    elementsID = elementsID,
                    movies = movies,
                    shows = shows
                ) invoke this
            }

            // This is a second, separate state update that runs only after the backdrop update
            // above has been applied.
            viewModel.updateState {
                handleElementsAction()
            }

            // True only when both lists are empty and fromCreation is false; e.g. an empty list
            // with fromCreation true gives false, so no delete dialog is asked for.
            val showDeleteDialogAction : Boolean = movies.isEmpty() && shows.isEmpty() && ! viewModel.fromCreation

            viewModel.sendEffect (
                CustomListDetailsEvent.ShowDialogDeleteCollection (
                    value = showDeleteDialogAction
                )
            )
        }
    }

    private class GetDetailsErrorHandler (
        private val viewModel: CustomListDetailsViewModel,
    ) {
        suspend operator fun invoke (
            flow: FlowCollector<*>,
            error: Throwable
        ) {

            // The report comes before the clear, so the failure is recorded even if clearing the
            // state throws.
            CrashReporter.get().report(error)

            viewModel.clearState( )
        }
    }
}
