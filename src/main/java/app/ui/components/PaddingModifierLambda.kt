/*
 * Returns the Modifier produced by passing the receiver and
 * ComposeHelpers.currentLocalShapes(composer).padding, given as the second of four float arguments
 * with the rest 0, to a foundation layout helper.
 */
package app.ui.components

import androidx.compose.ui.Modifier
import app.media.util.ComposeHelpers

object PaddingModifierLambda : Function3<Modifier, V.h_2, Int, Modifier> {
    override fun invoke(modifier: Modifier, composer: V.h_2, changed: Int): Modifier {
        ComposeSupport.startLambda(changed, modifier, "\$this\$conditionnal", composer, -1122293094)
        val padded = androidx.compose.foundation.layout.e_2.i(
            modifier,
            0.0f,
            ComposeHelpers.currentLocalShapes(composer).padding,
            0.0f,
            0.0f,
            13
        )
        composer.y()
        return padded
    }
}
