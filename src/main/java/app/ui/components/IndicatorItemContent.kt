package app.ui.components

import C.f_2
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.media.util.ComposeHelpers

/**
 * Lazy item content that renders a [HalfWidthDivider] followed by a column of segments.
 *
 * The first and the last segment get their own color, a single segment another one.
 *
 * @property count The number of segments to show.
 * @property size The size of the segments to draw.
 *
 */
class IndicatorItemContent(
    val count: Int,
    val size: Float
) : Function4<f_2, Int, Composer, Int, Unit> {
    override fun invoke(
        scope: f_2,
        index: Int,
        composer: Composer,
        changed: Int
    ) {
        // Drawing is skipped only when changed has bit 0x80 set and bit 0x01 clear, and the
        // composer allows skipping.
        val modifier: Modifier = if ((changed and 0x81) == 0x80 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        } else {
            Modifier
        }

        Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            HalfWidthDivider()

            Column(
                verticalArrangement = Arrangement.spacedBy(ComposeHelpers.currentLocalShapes().itemSpacing),
                horizontalAlignment = Alignment.Start
            ) {
                // A count of 0 or less gives an empty range, so only the divider is drawn.
                for (position in 1..count) {
                    val startItem = position == 1
                    val endItem = position == count

                    // The combined check must come first. Otherwise a count of 1 would take the
                    // first color instead of the single color.
                    val dividerColor = when {
                        startItem && endItem -> ComposeHelpers.currentColorPalette().indicatorSingle
                        startItem -> ComposeHelpers.currentColorPalette().indicatorFirst
                        endItem -> ComposeHelpers.currentColorPalette().last
                        else -> ComposeHelpers.currentColorPalette().middle
                    }

                    // Here modifier is always the plain Modifier, because the skip branch returns.
                    SegmentDivider(modifier, size, dividerColor)
                }
            }
        }
    }
}
