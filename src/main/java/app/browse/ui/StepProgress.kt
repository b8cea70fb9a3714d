/*
 * Draws the bar under a stepper from viewState.steps and the current step, and turns taps into
 * onStepChange with a neighbouring step or into onFinish. The current step's position in the list
 * drives all three parts: the previous target, the "n / total" count and whether the right button
 * finishes.
 */
package app.browse.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.theme.AppTheme
import app.tvshows.setup.LanguageProvider
import app.ui.components.showSecondaryText
import app.ui.components.showThemedText

/**
 * The bar under a stepper: "previous" (not on the first step), the step count, then "next", or on
 * the last step the button that ends the stepper (onFinish).
 */
@Composable
fun StepProgress(
    viewState: StepperViewState,
    currentStep: StepperStep,
    onStepChange: (StepperStep) -> Unit,
    onFinish: () -> Unit,
) {
    // indexOf gives -1 for a step that is not in the list, so the count then reads "0 / n" and
    // next leads to steps[0].
    val index = viewState.steps.indexOf(currentStep)
    // With an empty list, index and lastIndex are both -1, so the right button finishes.
    val isLast = currentStep.isLast || index == viewState.steps.lastIndex
    val actions = LanguageProvider.getLocalLanguage().action
    Row(
        modifier = Modifier.fillMaxWidth().padding(AppTheme.dimens.stepperContentPadding),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        TextButton(enabled = index > 0 && currentStep.showPrevious && !currentStep.isFirst, onClick = { onStepChange(viewState.steps[index - 1]) }) {
            if (index > 0) showThemedText(text = actions.previous)
        }
        showSecondaryText(text = "${index + 1} / ${viewState.steps.size}")
        TextButton(onClick = { if (isLast) onFinish() else onStepChange(viewState.steps[index + 1]) }) {
            showThemedText(text = if (isLast) actions.close else actions.next)
        }
    }
}
