/*
 * Records a match decision by passing fetchSuspend a new MovieMatchEntity with a null id, the
 * movie id, the current time and the action state.
 */
package movie.usecase

import app.api.ReviewFinder
import app.data.entity.MovieMatchEntity
import app.movies.ActionType

class MovieMatchUseCase(val dbMovieMatchRepository: ReviewFinder) {
    suspend fun saveMatch(
        movieId: Int,
        state: ActionType
    ) {
        dbMovieMatchRepository.fetchSuspend(
            MovieMatchEntity(movieMatchId = null, tmdbMovieId = movieId, date = System.currentTimeMillis(), state = state.state)
        )
    }
}
