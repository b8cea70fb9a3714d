package app.search

import app.media.util.ComposeHelpers
import app.ui.components.imageCard
import app.ui.theme.Dimensions

internal class ElementListItemContent(
    private val onItemClick: (FollowElement) -> Unit,
    private val onItemSelected: (Int) -> Unit,
    private val followState: ValueHolder,
    private val items: List<SearchIdleItemState>,
    private val showOverview: Boolean,
) : Function4<C.f_2, Int, V.h_2, Int, Unit> {
    override fun invoke(
        scope: C.f_2,
        index: Int,
        composer: V.h_2,
        changed: Int
    ) {
        var dirty: Int
        // Bits 0x6 of changed describe scope. When both are clear, the composer decides: 4 if it
        // changed, 2 if not.
        if ((changed and 6) == 0) {
            dirty = (if (composer.J(scope)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        // The same for index in bits 0x30: 32 if it changed, 16 if not.
        if ((changed and 0x30) == 0) {
            dirty = dirty or if (composer.i(index)) 32 else 16
        }
        // composer.v decides whether to run the body, from bit 0x1 and whether the bits masked by
        // 0x93 differ from 0x92 (scope 2, index 16, bit 0x80 set). Otherwise e() skips it.
        if (composer.v(dirty and 1, (dirty and 0x93) != 146)) {
            // Throws if index is outside items.
            val item = items[index]
            composer.K(1112012166)
            val modifier = androidx.compose.foundation.layout.f_2.p(
                androidx.compose.ui.d_2.a_2.l,
                ComposeHelpers.dimens(composer).screenPadding
            )
            val imagePath = item.imagePath
            val contentScale = E0.j.a_2.a
            ComposeHelpers.dimens(composer)
            val overview = item.overview
            // An empty overview, or showOverview false, hides the overview.
            val shownOverview = if (overview != null && overview.length != 0 && showOverview) overview else null
            val iconTint = ComposeHelpers.colors(composer).iconTint
            val rating = item.rating
            // A rating of "0.0" means no rating is shown.
            val shownRating = if (rating != "0.0") rating else null
            val followTint = ComposeHelpers.colors(composer).followTint(item.isFollow)
            val cornerRadius = Dimensions.current(composer).cornerRadius
            composer.K(-1746271574)
            val onItemClick = this.onItemClick
            val changedFollow = composer.J(onItemClick) or composer.J(item)
            val followState = this.followState
            // The follow action is rebuilt when the callback, the item or the followState ordinal
            // changes; otherwise the stored instance is reused.
            val invalidFollow = changedFollow or composer.i(followState.ordinal)
            var followAction = composer.g()
            val empty = V.h_2.a_2.a
            // empty marks a slot that holds nothing yet, so the first pass always creates the
            // action.
            if (invalidFollow || followAction === empty) {
                followAction = FollowClickAction(onItemClick, item, followState)
                composer.z(followAction)
            }
            val onFollowClick = followAction as () -> Unit
            // Closes the group opened before the follow action; every K must stay paired with a
            // y().
            composer.y()
            composer.K(-1633490746)
            val onItemSelected = this.onItemSelected
            val changedSelected = composer.J(onItemSelected) or composer.J(item)
            var selectAction = composer.g()
            // The select action does not depend on followState, so only the callback and the item
            // invalidate it.
            if (changedSelected || selectAction === empty) {
                selectAction = IndexClickAction(onItemSelected, item)
                composer.z(selectAction)
            }
            val onSelectClick = selectAction as () -> Unit
            composer.y()
            imageCard(
                modifier,
                imagePath,
                contentScale,
                0.0f,
                item.name,
                shownOverview,
                iconTint,
                null,
                shownRating,
                null,
                null,
                cornerRadius,
                followTint,
                null,
                item.isFollow,
                item.isHighlighted,
                onFollowClick,
                onSelectClick,
                composer,
                384,
                19728
            )
            composer.y()
        } else {
            composer.e()
        }
    }
}
