package state

import app.movies.details.MovieDetailsViewState

/** The movie details state built by MovieWithDetailsContinuation replaces the shown one. */
class MovieDetailsUpdate(private val kind: Int, private val newState: MovieDetailsViewState) : (MovieDetailsViewState) -> MovieDetailsViewState {
    override fun invoke(state: MovieDetailsViewState) = newState.copy(dialogHasDisapear = state.dialogHasDisapear)
}
