/*
 * Draws the bottom navigation bar of a step-by-step flow, driven by an EpisodeLoadEvent step
 * value. StepNavigationBar uses the current step to decide whether the bar, a back button and a
 * forward button appear. It hands each button to StepActionButton, which draws either a
 * left-aligned icon label or a right-aligned icon row. Clicks go straight to the caller's
 * callbacks, and no step state is kept here.
 */
package app.show.state

import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import app.media.util.ComposeHelpers
import app.presentation.EpisodeLoadEvent
import app.tvshows.setup.LanguageProvider
import app.ui.components.showIconLabel
import app.ui.components.showIconToggleRow

@Composable
internal fun StepNavigationBar(
    currentStep: EpisodeLoadEvent,
    onPreviousStep: () -> Unit,
    onNextStep: () -> Unit,
) {
    // The whole bar is hidden on RETRIEVED_IMPORTANT_DATA. Keying remember on currentStep rebuilds
    // the derived state whenever the step changes, so a value computed for an earlier step is not
    // reused.
    val shouldShow = remember(currentStep) { derivedStateOf { currentStep != EpisodeLoadEvent.RETRIEVED_IMPORTANT_DATA } }
    if (shouldShow.value) {
        // The back button appears only when the step has a predecessor, so a step whose
        // previousStep() returns null shows just the forward button.
        val showPrevious = remember(currentStep) { derivedStateOf { currentStep.previousStep() != null } }
        val showNext = remember(currentStep) { derivedStateOf { currentStep != EpisodeLoadEvent.RETRIEVED_IMPORTANT_DATA } }

        // The background is applied before the paddings, so it spans the full width and the
        // navigation bar inset, while only the buttons are pushed inward and above the system bar.
        val navModifier = Modifier
            .then(
                Modifier
                    .fillMaxWidth()
                    .background(color = ComposeHelpers.currentColorPalette.background, shape = RectangleShape)
            )
            .padding(horizontal = ComposeHelpers.currentLocalShapes.screenPadding)
            .padding(top = ComposeHelpers.currentLocalShapes.itemSpacing)
            .navigationBarsPadding()

        // Both buttons take weight 1f, so together they split the row in half. When only one is
        // shown it fills the row, and its box alignment keeps it at its own side.
        Row(modifier = navModifier) {
            if (showPrevious.value) {
                StepActionButton(
                    modifier = Modifier.weight(1f),
                    isPrimary = true,
                    text = LanguageProvider.localLanguage.onboarding.previous,
                    onClick = onPreviousStep,
                )
            }

            if (showNext.value) {
                StepActionButton(
                    modifier = Modifier.weight(1f),
                    isPrimary = false,
                    text = when (currentStep) {
                        // WELCOME is the only step whose forward button uses the start text
                        // instead of next.
                        EpisodeLoadEvent.WELCOME -> LanguageProvider.localLanguage.onboarding.start
                        else -> LanguageProvider.localLanguage.onboarding.next
                    },
                    onClick = onNextStep,
                )
            }
        }
    }
}

/**
 * Draws one step button. isPrimary true gives the left-aligned style with the previous icon, as
 * the caller uses for going back; false gives the right-aligned style with the next icon.
 */
@Composable
internal fun StepActionButton(
    modifier: Modifier,
    isPrimary: Boolean,
    text: String,
    onClick: () -> Unit,
) {
    Box(
        modifier = modifier,
        contentAlignment = if (isPrimary) Alignment.CenterStart else Alignment.CenterEnd,
    ) {
        if (isPrimary) {
            // A null indication removes the press ripple, and each branch remembers its own
            // interaction source for its clickable.
            showIconLabel(
                modifier = Modifier.clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    onClick = onClick
                ),
                icon = LanguageProvider.localConfig.previousIcon,
                text = text,
                textStyle = ComposeHelpers.currentLocalItems.button,
                color = ComposeHelpers.currentColorPalette.onBackground,
                iconSize = ComposeHelpers.currentLocalShapes.iconSize
            )
        } else {
            showIconToggleRow(
                modifier = Modifier.wrapContentWidth()
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                        onClick = onClick
                    ),
                icon = LanguageProvider.localConfig.nextIcon,
                text = text,
                textStyle = ComposeHelpers.currentLocalItems.button,
                iconSize = ComposeHelpers.currentLocalShapes.iconSize,
                textColor = ComposeHelpers.currentColorPalette.onBackground,
                iconColor = ComposeHelpers.currentColorPalette.onBackground
            )
        }
    }
}
