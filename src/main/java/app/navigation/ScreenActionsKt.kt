/*
 * Renders a multi-step feedback dialog in Compose: drawFeedbackDialog keeps a saveable index into
 * the given steps list and uses the current step's enum ordinal to show one of four content blocks
 * (social links, notation header, version footer or a status label). Below the content, a
 * trailing-aligned button row holds a back button once past the first step, a confirm/cancel pair
 * for steps in INFO_STEPS laid out by drawButtonRow, and next and finish buttons whose visibility
 * comes from derived states. Each button handler is a remembered wrapper object built from the
 * caller's callbacks, the index state and onDismissRequest, then cast to () -> Unit. All visible
 * text is read from LanguageProvider strings.
 */
@file:JvmName("FeedbackDialog")

package app.navigation

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.window.DialogProperties
import app.components.DialogContainer
import app.media.util.ComposeHelpers.Companion.currentColorPalette
import app.media.util.ComposeHelpers.Companion.currentLocalShapes
import app.media.util.ComposeHelpers.Companion.currentShapes
import app.movies.home.Preferences
import app.tvshows.setup.LanguageProvider
import app.ui.components.MonoButton
import app.ui.components.MonoTextButton
import app.ui.components.showColoredText
import app.ui.components.showTertiaryText
import app.ui.components.showToggleText
import app.ui.status.ItemsRepository
import app.ui.status.StatusLabel
import app.util.openUrl
import androidx.compose.ui.platform.LocalContext
import kotlin.NoWhenBranchMatchedException

// Steps that end with the confirm/cancel button row
@JvmField
val INFO_STEPS: Set<FeedbackStep> = setOf(FeedbackStep.NOTATION, FeedbackStep.REQUEST_VERSION, FeedbackStep.TIPS)

// Two buttons, side by side when flag is set, stacked otherwise
@Composable
fun drawButtonRow(flag: Boolean, first: String, second: String, onFirst: () -> Unit, onSecond: () -> Unit) {
    // In the row branch, second is emitted before first, so with confirm passed as first the
    // confirm button lands on the trailing side.
    if (flag) {
        // Buttons are spaced by separationLarge and top-aligned so labels of different heights
        // line up at their tops.
        Row(horizontalArrangement = Arrangement.spacedBy(currentLocalShapes().separationLarge), verticalAlignment = Alignment.Top) {
            MonoTextButton(label = second, onClick = onSecond)
            MonoTextButton(label = first, onClick = onFirst)
        }
    } else {
        Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.CenterHorizontally) {
            // As in the row branch, but first is emitted before second here.
            MonoTextButton(label = first, onClick = onFirst)
            MonoTextButton(label = second, onClick = onSecond)
        }
    }
}

/**
 * Shows the notation title centred over its description, with spacing of padding15 between them.
 */
@Composable
fun drawHeader() {
    Column(verticalArrangement = Arrangement.spacedBy(currentLocalShapes().padding15), horizontalAlignment = Alignment.Start) {
        // maxLines of Int.MAX_VALUE lets long translated text wrap instead of being cut off after
        // a set number of lines.
        showTertiaryText(Modifier.fillMaxWidth(), LanguageProvider.strings().dialog.notationTitle, maxLines = Int.MAX_VALUE, textAlign = TextAlign.Center)
        showColoredText(text = LanguageProvider.strings().dialog.notationDescription, maxLines = Int.MAX_VALUE)
    }
}

/**
 * Shows the update-version title and description; flag decides whether a warning line is added
 * under them.
 */
@Composable
fun drawFooter(flag: Boolean) {
    Column(verticalArrangement = Arrangement.spacedBy(currentLocalShapes().padding15), horizontalAlignment = Alignment.Start) {
        showTertiaryText(Modifier.fillMaxWidth(), LanguageProvider.strings().dialog.updateVersionTitle, maxLines = Int.MAX_VALUE, textAlign = TextAlign.Center)
        showColoredText(text = LanguageProvider.strings().dialog.updateVersionDescription, maxLines = Int.MAX_VALUE)
        // When flag is true, the required-update line is drawn with the palette's error colour and
        // selected set to true, so it stands out from the plain description.
        if (flag) {
            showToggleText(text = LanguageProvider.strings().dialog.updateVersionRequired, color = currentColorPalette().error, maxLines = Int.MAX_VALUE, selected = true)
        }
    }
}

@Composable
fun drawSocialLinks() {
    // The context is captured during composition because openUrl needs it inside the click
    // lambdas, which run outside composition.
    val context = LocalContext.current
    val modifier = Modifier
    Column(modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(currentLocalShapes().separationLarge), horizontalAlignment = Alignment.Start) {
        showTertiaryText(Modifier.fillMaxWidth(), LanguageProvider.strings().dialog.ourSocialTitle, maxLines = Int.MAX_VALUE, textAlign = TextAlign.Center)
        showColoredText(text = LanguageProvider.strings().dialog.ourSocialDescription, maxLines = Int.MAX_VALUE)
        Row(modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceAround, verticalAlignment = Alignment.Top) {
            // One modifier is shared by both icons: clipping comes before clickable, so the touch
            // feedback stays inside the rounded shape, and size75 gives both icons the same square
            // size.
            val padding = modifier.clip(currentShapes().roundedMedium).size(currentLocalShapes().size75)
            // Each icon's action is remembered and built anew only when the context changes.
            val openDiscord = remember(context) { { openUrl(context, Preferences.discordLink) } }
            val discordModifier = padding.clickable(onClick = openDiscord)
            Image(painterResource(LanguageProvider.icons().discordIcon), "Discord", discordModifier)
            val openTwitter = remember(context) { { openUrl(context, Preferences.xLink) } }
            val twitterModifier = padding.clickable(onClick = openTwitter)
            // Unlike the Discord Image, which keeps its own colours, this Icon is tinted with
            // onComponentSurface.
            Icon(painterResource(LanguageProvider.icons().twitter), "Twitter", twitterModifier, currentColorPalette().onComponentSurface)
        }
    }
}

// Dialog that walks through the given feedback steps one at a time
@Composable
fun drawFeedbackDialog(steps: List<FeedbackStep>, repository: ItemsRepository?, flag: Boolean, customConfirmAction: (FeedbackStep) -> Unit, customCancelAction: (FeedbackStep) -> Unit, onDismissRequest: () -> Unit) {
    // Back presses and taps outside are set not to dismiss, and usePlatformDefaultWidth false lets
    // the content set its own width.
    DialogContainer(DialogProperties(dismissOnBackPress = false, dismissOnClickOutside = false, usePlatformDefaultWidth = false), false, false) {
        // The index starts at 0 and survives configuration changes; steps must be non-empty,
        // because currentStep reads steps[0] on the first pass.
        val stepIndex = rememberSaveable { mutableIntStateOf(0) }
        // currentStep, canGoBack, showNext and showFinish are each remembered once, with no
        // key. They are fixed to the steps list and stepIndex seen
        // on the first pass and are not rebuilt when a different steps list arrives later.
        val currentStep = remember { derivedStateOf { steps[stepIndex.intValue] } }
        // Example: with three steps, index 0 gives false and index 2 gives true; a single-step
        // list never shows the back button.
        val canGoBack = remember { derivedStateOf { steps.size > 1 && stepIndex.intValue > 0 } }
        val showNext = remember { derivedStateOf(HasNextCheckAction(steps, stepIndex, currentStep)) }
        val showFinish = remember { derivedStateOf(IsLastCheckAction(steps, stepIndex, currentStep)) }
        val modifier = Modifier
        Column(modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(currentLocalShapes().padding15), horizontalAlignment = Alignment.Start) {
            Column(modifier.fillMaxWidth(), verticalArrangement = Arrangement.Center, horizontalAlignment = Alignment.CenterHorizontally) {
                // Content is picked by ordinal, not by enum name, so reordering the FeedbackStep
                // constants changes which block each step shows.
                when ((currentStep.value as FeedbackStep).ordinal) {
                    0 -> {
                        drawSocialLinks()
                    }
                    1 -> {
                        drawHeader()
                    }
                    2 -> {
                        drawFooter(flag)
                    }
                    3 -> {
                        StatusLabel(repository)
                    }
                    else -> {
                        // An ordinal above 3 reaches this branch and throws during composition.
                        throw NoWhenBranchMatchedException()
                    }
                }
            }
            // Buttons are packed at the end edge with separationLarge gaps and aligned to the
            // bottom, so a stacked pair and single buttons share a baseline at the bottom.
            Row(modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(currentLocalShapes().separationLarge, Alignment.End), verticalAlignment = Alignment.Bottom) {
                if (canGoBack.value as Boolean) {
                    val backText = LanguageProvider.strings().action.previous
                    // This decrement can't go below 0, because the button is only composed when
                    // canGoBack is true, meaning the index is above 0.
                    val onBack = remember(stepIndex) { { stepIndex.intValue -= 1 } }
                    MonoTextButton(label = backText, onClick = onBack)
                }
                // Only steps in INFO_STEPS get the confirm/cancel pair; the next and finish checks
                // below are made separately for every step.
                val isInfoStep = INFO_STEPS.contains(currentStep.value as FeedbackStep)
                if (isInfoStep) {
                    // One advance object, built from steps, onDismissRequest and stepIndex, is
                    // shared by both confirm and cancel and rebuilt if any of those three change.
                    val advanceValue = remember(stepIndex, steps, onDismissRequest) { AdvanceOrRunAction(steps, onDismissRequest, stepIndex) }
                    val advance = advanceValue as () -> Unit
                    val confirmText: String
                    // The confirm label uses the same ordinals as the content branches above, so
                    // ordinal 1 pairs the header content with the notation label. Any ordinal other
                    // than 1-3 falls back to the finish label.
                    when ((currentStep.value as FeedbackStep).ordinal) {
                        1 -> {
                            confirmText = LanguageProvider.strings().action.notation
                        }
                        2 -> {
                            confirmText = LanguageProvider.strings().action.update
                        }
                        3 -> {
                            confirmText = LanguageProvider.strings().action.thanks
                        }
                        else -> {
                            confirmText = LanguageProvider.strings().action.ended
                        }
                    }
                    val cancelText: String
                    // Ordinal 3, the same ordinal that shows StatusLabel, gets the disable-tips
                    // label; every other info step gets the not-now label.
                    when ((currentStep.value as FeedbackStep).ordinal) {
                        3 -> {
                            cancelText = LanguageProvider.strings().tips.disableTips
                        }
                        else -> {
                            cancelText = LanguageProvider.strings().action.notNow
                        }
                    }
                    // Example: on index 0, canGoBack is false, so horizontal is true and the pair
                    // sits side by side; once the back button appears, the pair is stacked in a
                    // column.
                    val horizontal = !(canGoBack.value as Boolean)
                    // Confirm and cancel each wrap the caller's own callback, the shared advance
                    // object and the currentStep state, which lets them read the step at click
                    // time rather than at remember time.
                    val confirmValue = remember(customConfirmAction, advance) { ValueThenInvokeAction(customConfirmAction, advance, currentStep) }
                    val onConfirm = confirmValue as () -> Unit
                    val cancelValue = remember(customCancelAction, advance) { ValueThenRunAction(customCancelAction, advance, currentStep) }
                    val onCancel = cancelValue as () -> Unit
                    drawButtonRow(horizontal, confirmText, cancelText, onConfirm, onCancel)
                }
                if (showNext.value as Boolean) {
                    val nextText = LanguageProvider.strings().action.next
                    // The next handler wraps customConfirmAction with the currentStep and
                    // stepIndex states and the literal 0, and is keyed on the callback and the
                    // index state object.
                    val nextValue = remember(customConfirmAction, stepIndex) { RecapStateAction(customConfirmAction, currentStep, stepIndex, 0) }
                    val onNext = nextValue as () -> Unit
                    MonoTextButton(label = nextText, onClick = onNext)
                }
                if (showFinish.value as Boolean) {
                    val finishText = LanguageProvider.strings().action.ended
                    // Finish wraps customConfirmAction, onDismissRequest and currentStep; it is
                    // drawn as a MonoButton, not the text buttons used for the other actions.
                    val finishValue = remember(customConfirmAction, onDismissRequest) { NavActionRunner(customConfirmAction, onDismissRequest, currentStep) }
                    val onFinish = finishValue as () -> Unit
                    MonoButton(label = finishText, onClick = onFinish)
                }
            }
        }
    }
}
