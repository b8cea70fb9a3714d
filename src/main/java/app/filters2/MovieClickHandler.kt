/*
 * A click callback that sends the held row's tmdbId to the navigation lambda.
 */
package app.filters2

class MovieClickHandler(
    private val navigateToMovie: (Int) -> Unit,
    private val state: MovieHomeMyMoviesState,
) : () -> Unit {
    override fun invoke() {
        navigateToMovie(state.tmdbId)
    }
}
