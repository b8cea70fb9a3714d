/*
 * Draws a slider thumb in the theme's primary color, square-sized from sliderThumbSize, using the
 * interaction source passed in so it follows the slider's presses and drags; SliderControl creates
 * one and invokes it with the slider state.
 */
package app.ui.components

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SliderDefaults
import androidx.compose.material3.SliderState
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.DpSize
import app.theme.AppTheme as MonoTheme

class SliderTrackContent(private val state: MutableInteractionSource) {
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    operator fun invoke(it: SliderState) {
        val sliderColors = SliderDefaults.colors(
            thumbColor = MonoTheme.colors.primary
        )
        SliderDefaults.Thumb(
            interactionSource = state,
            colors = sliderColors,
            thumbSize = DpSize(MonoTheme.sizes.sliderThumbSize, MonoTheme.sizes.sliderThumbSize)
        )
    }
}
