/*
 * Click callback that wraps the captured item's id, name and follow flag, together with
 * followType, in a FollowElement and passes it to onFollowChanged.
 */
package app.search

internal class FollowClickAction(
    private val onFollowChanged: (FollowElement) -> Unit,
    private val item: SearchIdleItemState,
    private val followType: ValueHolder
) : () -> Unit {
    override fun invoke() {
        onFollowChanged(
            FollowElement(
                tmdbId = item.tmdbId,
                name = item.name,
                currentFollowState = item.isFollow,
                followTypeEnum = followType,
            )
        )
    }
}
