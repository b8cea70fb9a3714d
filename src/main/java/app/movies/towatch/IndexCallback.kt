/*
 * Wraps a click handler and one item into a no-argument callback passing the item's id.
 */
package app.movies.towatch

class IndexCallback(
    private val onClick: (Int) -> Unit,
    private val item: MovieToWatchItem
) : (() -> Unit) {
    override fun invoke() = onClick(item.tmdbId)
}
