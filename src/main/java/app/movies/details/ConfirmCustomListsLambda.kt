/*
 * Sends the ids of every custom list marked selected in the current view state as the movie's list
 * set.
 */
package app.movies.details

class ConfirmCustomListsLambda(private val viewModel: MovieDetailsViewModel) {
    suspend operator fun invoke() {
        viewModel.currentState().customLists
            .filter { state -> state.isSelected }.map { it.customListState.id }.apply {
                // Skipped when no movie is loaded, but an empty id list is still sent.
                viewModel.movie?.let {
                    viewModel.manageMovieCustomListsUseCase(it.tmdbMovieId, this)
                }
            }
    }
}
