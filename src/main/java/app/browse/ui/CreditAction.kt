/*
 * Draws the back and forward controls of a step flow. StepNavigationBar reads the current step and
 * shows a previous action when hasPrevious is set and a next or finish action when hasNext is set,
 * in a padded row above the navigation bar. Each action is a CreditAction, which picks its
 * alignment and component by direction. Clicks go back up through onStepChanged with the step
 * computed from the current one and the flow, or through onEnd on the last step.
 */
package app.browse.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.media.util.ComposeHelpers.Companion.currentColorPalette
import app.media.util.ComposeHelpers.Companion.currentLocalItems
import app.media.util.ComposeHelpers.Companion.currentLocalShapes
import app.tvshows.setup.LanguageProvider
import app.ui.components.showIconLabel
import app.ui.components.showIconToggleRow

/**
 * Renders one navigation action; isPrevious picks both the alignment and the component, so a
 * previous action sits at the start of its box and a next action at the end.
 */
@Composable
fun CreditAction(
    modifier: Modifier = Modifier,
    isPrevious: Boolean,
    text: String,
    onClick: () -> Unit,
) {
    val aliement = if (isPrevious) Alignment.CenterStart else Alignment.CenterEnd
    Box(
        modifier = modifier,
        contentAlignment = aliement
    ) {
        if (isPrevious) {
            // Only the label itself takes the click here, while the next action below fills the
            // width, so its whole half of the row is clickable; a null indication means neither
            // shows a press ripple.
            showIconLabel(
                modifier = Modifier.clickable(
                    remember { MutableInteractionSource() },
                    indication = null,
                    onClick = onClick
                ),
                iconRes = LanguageProvider.localConfig.iconPrevious,
                text = text,
                textStyle = currentLocalItems().body,
                colorIconOff = currentColorPalette().icon,
                world = currentLocalShapes().spacing,
            )
        } else {
            showIconToggleRow(
                modifier = Modifier.fillMaxWidth().clickable(
                    remember { MutableInteractionSource() },
                    indication = null,
                    onClick = onClick
                ),
                icon = LanguageProvider.localConfig.iconNext,
                text = text,
                style = currentLocalItems().body,
                color = currentColorPalette().icon,
                iconTint = currentColorPalette().icon,
                spacing = currentLocalShapes().spacing
            )
        }
    }
}

@Composable
fun StepNavigationBar(
    modifier: Modifier = Modifier,
    flow: StepFlow?,
    currentStep: StepState,
    onStepChanged: (StepState) -> Unit,
    onEnd: () -> Unit,
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(currentColorPalette().background)
            .navigationBarsPadding()
            .padding(horizontal = currentLocalShapes().paddingHorizontal)
            .padding(top = currentLocalShapes().paddingTop)
    ) {
        // Each shown action gets weight 1, so two actions split the row in half and a lone action
        // takes the full width.
        if (currentStep.hasPrevious) {
            CreditAction(
                modifier = Modifier.weight(1f),
                isPrevious = true,
                text = LanguageProvider.localStrings.steps.previous,
                onClick = remember(currentStep, flow, onStepChanged) { { onStepChanged(currentStep.previous(flow)) } }
            )
        }
        if (currentStep.hasNext) {
            // The last step ends the flow instead of moving on
            val text =
                if (currentStep.isLast) LanguageProvider.localStrings.steps.finish
                else LanguageProvider.localStrings.steps.next
            CreditAction(
                modifier = Modifier.weight(1f),
                isPrevious = false,
                text = text,
                onClick = remember(currentStep, onEnd, flow, onStepChanged) {
                    {
                        // isLast is read at click time from the step this lambda was remembered
                        // with; the remember keys rebuild the handler whenever the step, flow or
                        // callbacks change, so a new step gets a new handler.
                        if (currentStep.isLast) onEnd()
                        else onStepChanged(currentStep.next(flow))
                    }
                }
            )
        }
    }
}
