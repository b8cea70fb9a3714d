/*
 * Wraps the Material 3 Slider in a row with theme colors, a tick step for every 100 units of range
 * and a custom thumb. One interaction source, created once, is shared by the slider and the thumb
 * drawn by SliderTrackContent.
 */
package app.ui.components

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Slider
import androidx.compose.material3.SliderDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.theme.AppTheme as MonoTheme

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SliderControl(
    modifier: Modifier,
    value: Float,
    range: ClosedFloatingPointRange<Float>,
    onValueChanged: (Float) -> Unit,
    onChangedFinished: () -> Unit
) {
    val interactionSource = remember { MutableInteractionSource() }
    // For 0f..1000f, steps is 1000 / 100 - 1 = 9, giving ten stops; for 0f..150f, 0.5 truncates to
    // 0, so the slider moves continuously.
    Row(modifier = modifier) {
        // One step for every 100 units of the range
        val steps = ((range.endInclusive - range.start) / 100 - 1).toInt()
        val sliderColors = SliderDefaults.colors(
            activeTrackColor = MonoTheme.colors.primary,
            inactiveTrackColor = MonoTheme.colors.customGray.copy(alpha = 0.2f),
            activeTickColor = MonoTheme.colors.customGray,
            disabledActiveTrackColor = MonoTheme.colors.disabled,
            inactiveTickColor = MonoTheme.colors.surface,
            disabledActiveTickColor = MonoTheme.colors.disabled,
            disabledInactiveTrackColor = MonoTheme.colors.disabled,
            disabledInactiveTickColor = MonoTheme.colors.disabled,
            disabledThumbColor = MonoTheme.colors.disabled,
            thumbColor = MonoTheme.colors.primary
        )
        // Keyed on the callback, this returns the same reference until the caller passes a new
        // lambda.
        val onValueChangedState = remember(onValueChanged) {
            onValueChanged
        }
        // The thumb lambda builds a new SliderTrackContent on each call, passing the shared
        // interaction source.
        Slider(
            value = value,
            onValueChange = onValueChangedState,
            valueRange = range,
            onValueChangeFinished = onChangedFinished,
            steps = steps,
            thumb = { SliderTrackContent(interactionSource)(it) },
            interactionSource = interactionSource,
            modifier = Modifier.fillMaxWidth(),
            colors = sliderColors
        )
    }
}
