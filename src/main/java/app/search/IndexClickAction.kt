/*
 * Click callback that passes the captured item's tmdbId to onIndexSelected.
 */
package app.search

internal class IndexClickAction(
    private val onIndexSelected: (Int) -> Unit,
    private val item: SearchIdleItemState,
) : () -> Unit {
    override fun invoke() {
        onIndexSelected(item.tmdbId)
    }
}
