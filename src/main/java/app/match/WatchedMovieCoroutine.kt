/*
 * Marks the current movie watched: removes its card first, then, in a task launched through the
 * view model, writes the watched fields to movieDao and reports a WATCH action.
 */
package app.match

import app.movies.ActionType
import app.state.Result

class WatchedMovieCoroutine(
  private val viewModel: MovieMatchVM,
) {
  suspend fun execute() {
    val domainState = viewModel.state.value as? Result.Success ?: return
    val currentState = domainState.data
    val movieId = currentState.currentMovie
    // Looked up before the removal; with no entry the id itself becomes the topic.
    val movieState = currentState.movies.find { it.movie.tmdbId == movieId }

    viewModel.removeCurrentMovie(movieId, ScrollPosition.TOP)

    viewModel.launchTask(
      target = "match",
      topic = movieState?.movie?.name ?: movieId.toString(),
      action = "match_watch",
    ) {
      // Mark as watched
      val useCase = viewModel.watchMovieMatchUseCase
      useCase.movieDao.updateMovie(
        tmdbId = movieId,
        watched = true,
        watchedAt = System.currentTimeMillis(),
        watchDates = listOf(System.currentTimeMillis()),
      )

      viewModel.injectMovieMatchUseCase(movieId, ActionType.WATCH)
    }
  }
}
