/*
 * A retry callback that restarts movie collection by sending StartMyMovies again.
 */
package app.filters2

class RetryClickHandler(
    private val viewModel: MovieHomeMyMoviesViewModel,
) : () -> Unit {
    override fun invoke() {
        viewModel.onAction(StartMyMovies)
    }
}
