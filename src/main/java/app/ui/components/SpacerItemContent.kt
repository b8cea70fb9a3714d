package app.ui.components

import D.v_2
import androidx.compose.runtime.Composer

/**
 * Lazy item content that renders a simple vertical space based on [height].
 * */
class SpacerItemContent(
    val height: Float,
) : Function4<v_2, Int, Composer, Int, Unit> {
    override fun invoke(
        scope: v_2,
        index: Int,
        composer: Composer,
        changed: Int
    ) {
        // Nothing is redrawn when bit 0x80 is set, bit 0x01 is clear and skipping is allowed.
        if (((changed and 0x81) == 0x80) && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }

        VerticalSpacer(height)
    }
}
