/*
 * Runs the receiver modifier through A0_2.a inside a Compose group and returns the result once the
 * group is closed.
 */
package app.ui.components

import A.A0_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

class ConditionalModifierFactory : Function3<Modifier, Composer, Int, Modifier> {
    override fun invoke(modifier: Modifier, composer: Composer, changed: Int): Modifier {
        // Tags the group with an integer key and the receiver's name.
        ComposeLambdaSupport.startGroup(changed, modifier, "\$this\$conditionnal", composer, -1065819076)
        val this_conditionnal: Modifier = modifier

        val finalModifier = A0_2.a(this_conditionnal)

        composer.endReplaceGroup()

        return finalModifier
    }
}
