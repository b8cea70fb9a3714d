/*
 * Calls the view model's watch use case for one movie id, passing true.
 */
package app.movies.towatch

internal class WatchMovieJob(
    private val viewModel: MovieHomeToWatchVM,
    private val movieId: Int
) {

    suspend operator fun invoke() {
        viewModel.watchMovieUseCase.watchManagement(movieId, true)
    }
}
