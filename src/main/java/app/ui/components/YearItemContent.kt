/*
 * Renders one lazy-list segment with SegmentDivider, colored by its position. invoke merges
 * whether index changed into the change bits and may skip recomposition. If enabled, index 0 and
 * index 9 get the first and last colors and the others the middle one. Otherwise every item uses
 * the single color.
 */
package app.ui.components

import C.f_2
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.media.util.ComposeHelpers

/**
 * Lazy item content that renders a segment of [itemSize]; when [enabled], the first
 * and the last of the ten items get their own color.
 * */
class YearItemContent(
    val modifier: Modifier,
    val itemSize: Float,
    val enabled: Boolean
) : Function4<f_2, Int, Composer, Int, Unit> {
    override fun invoke(
        scope: f_2,
        index: Int,
        composer: Composer,
        changed: Int
    ) {
        // When bits 0x30 are unset, ask the composer whether index changed: 0x20 means changed,
        // 0x10 unchanged.
        val dirty = if ((changed and 0x30) == 0) {
            changed or (if (composer.changed(index)) 0x20 else 0x10)
        } else {
            changed
        }
        // Skips only with bits 0x80 and 0x10 set, bit 0x1 clear and the composer allowing skips,
        // e.g. dirty 0x90.
        if ((dirty and 0x91) == 0x90 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }

        val listIndex = index
        val previousItem: Boolean = listIndex == 0
        // Only index 9 counts as last, so index 3 gets the middle color.
        val lastItem: Boolean = listIndex == 9

        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            if (enabled) {
                val dividerColor = when {
                    previousItem && lastItem -> ComposeHelpers.currentColorPalette().single
                    previousItem -> ComposeHelpers.currentColorPalette().first
                    lastItem -> ComposeHelpers.currentColorPalette().last
                    else -> ComposeHelpers.currentColorPalette().middle
                }

                SegmentDivider(modifier, itemSize, dividerColor)
            } else {
                SegmentDivider(modifier, itemSize, ComposeHelpers.currentColorPalette().single)
            }
        }
    }
}
