/*
 * Wraps a watch handler and one item into a no-argument callback that passes the item's id and
 * name.
 */
package app.movies.towatch

class ActionWatchCallback(
    private val onWatch: (Int, String) -> Unit,
    private val item: MovieToWatchItem
) : (() -> Unit) {

    override fun invoke() = onWatch(item.tmdbId, item.name)

}
