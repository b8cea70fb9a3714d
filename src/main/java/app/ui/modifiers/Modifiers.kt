package app.ui.modifiers

import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/**
 * Applies [modifier] to this chain only when [condition] holds (the block the code's residue names
 * "$this$conditionnal").
 */
@Composable
fun Modifier.conditionnal(condition: Boolean, modifier: @Composable Modifier.() -> Modifier): Modifier =
    if (condition) modifier() else this

/**
 * Loading placeholder: a grey surface whose opacity pulses.
 */
@Composable
fun Modifier.shimmer(): Modifier {
    val alpha = rememberInfiniteTransition(label = "shimmer")
        .animateFloat(0.2f, 0.6f, infiniteRepeatable(tween(800), RepeatMode.Reverse), label = "shimmer")
    return background(Color.Gray.copy(alpha = alpha.value))
}
