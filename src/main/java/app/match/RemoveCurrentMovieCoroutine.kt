/*
 * Hides the card for movieId in a Success state and moves currentMovie back one card. The list is
 * copied, the matched entry is rebuilt with false and the given scroll position, and the copy is
 * written through updateState; discoverMovies follows when the state read at the start had one
 * visible movie.
 */
package app.match

import app.state.Result

class RemoveCurrentMovieCoroutine(
  private val viewModel: MovieMatchVM,
  private val highlight: ScrollPosition,
  private val movieId: Int,
) {
  fun execute() {
    val domainState = viewModel.state.value as? Result.Success ?: return
    val currentState = domainState.data
    var currentIndex = -1
    var nextCurrentMovie = 0

    // Get current movies and find current index
    val movies = currentState.movies
      .toMutableList()
      .apply {
        forEachIndexed { i, movie ->
          if (movie.movie.tmdbId == movieId) {
            currentIndex = i

            // Stops at the first match.
            return@apply
          }
        }
      }

    if (currentIndex != -1) {
      movies[currentIndex] = MovieMatchState(movies[currentIndex].movie, false, highlight)

      // At index 0, or with no match, currentMovie becomes 0.
      if (currentIndex - 1 != -1) {
        nextCurrentMovie = if (currentIndex == movies.size + 1) {
          movies[movies.lastIndex].movie.tmdbId
        } else {
          movies[currentIndex - 1].movie.tmdbId
        }
      }
    }

    viewModel.updateState { copy(movies = movies, currentMovie = nextCurrentMovie) }

    if (currentState.movies.filter { it.visible }.size == 1) {
      viewModel.discoverMovies()
    }
  }
}
