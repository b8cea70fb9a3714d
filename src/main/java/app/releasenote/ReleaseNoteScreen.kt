/*
 * Renders a two-step release note: first a bug-fix paragraph, then a closing text with an image
 * that finishes the hosting Activity. ReleaseNoteScreen keeps the current step in remembered state
 * and lets StepProgress move between steps. The step's position chooses which body is drawn inside
 * a scrolling column. Finishing the stepper sends EndReleaseNote to ReleaseNoteViewModel, which
 * replies with an EndOfProcess effect. The screen collects that effect and turns it into a call to
 * onEnd.
 */
package app.releasenote

import android.app.Activity
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.hilt.navigation.compose.hiltViewModel
import app.tvshows.setup.LanguageProvider
import app.ui.components.showColoredText
import app.ui.components.showSecondaryText
import app.ui.components.showThemedText
import app.ui.theme.appDimens
import app.browse.ui.ProviderCardContent
import app.browse.ui.StepProgress
import app.browse.ui.StepperStep
import app.browse.ui.StepperViewState

@Composable
fun Paragraph(s: String) {
    Column(
        verticalArrangement = Arrangement.spacedBy(appDimens().spacingLarge)
    ) {
        Column(
            verticalArrangement = Arrangement.spacedBy(appDimens().spacingMedium)
        ) {
            showColoredText(text = LanguageProvider.getLocalLanguage().releaseNote.bugFixTitle)
            showSecondaryText(text = s, maxLines = Int.MAX_VALUE)
        }
    }
}

@Composable
fun BackButton() {
    val context = LocalContext.current
    Column(
        verticalArrangement = Arrangement.spacedBy(appDimens().spacingMedium),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        showSecondaryText(
            text = LanguageProvider.getLocalLanguage().releaseNote.closingText,
            maxLines = Int.MAX_VALUE,
        )
        Image(
            painter = painterResource(LanguageProvider.getLocalDrawables().back_but),
            contentDescription = null,
            modifier = Modifier
                .size(appDimens().imageSize)
                .clickable { (context as? Activity)?.finish() },
        )
    }
}

@Composable
internal fun ReleaseNoteScreen(onEnd: () -> Unit) {
    val vm = hiltViewModel<ReleaseNoteViewModel>()

    // Keyed on Unit, so the collection starts once and lives as long as this composable; the when
    // covers every ReleaseNoteEvent.
    LaunchedEffect(Unit) {
        vm.effectFlow.collect {
            when (it) {
                ReleaseNoteEvent.EndOfProcess -> onEnd()
            }
        }
    }

    // Position 0 is the bug-fix paragraph and 1 the closing step; any other position draws an
    // empty body.
    val steps = listOf(StepperStep(0, isFirst = true), StepperStep(1, isLast = true))
    var currentStep by remember { mutableStateOf(steps[0]) }

    // While non-null, the provider card is drawn; its dismiss callback resets the value to null,
    // which removes the card.
    val (showProviderCardForChannel, setShowProviderCardForChannel) = remember { mutableStateOf<Int?>(null) }

    val scrollState = rememberScrollState()

    // Reruns on each step change, animating the scroll back toward the top for the new step's
    // content.
    LaunchedEffect(currentStep) {
        scrollState.animateScrollTo(0 - scrollState.maxValue)
    }

    if (showProviderCardForChannel != null) {
        ProviderCardContent(
            logoIconUrl = showProviderCardForChannel,
            applyColor = false,
            isEnabled = false,
        ) {
            setShowProviderCardForChannel(null)
        }
    }
    Column(
        modifier = Modifier
            .systemBarsPadding()
            .fillMaxSize()
    ) {
        // weight(1f) gives this column the height left over after StepProgress, keeping the
        // stepper at the bottom.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
                .padding(appDimens().screenPadding),
            verticalArrangement = Arrangement.spacedBy(appDimens().spacingMedium),
        ) {
            showThemedText(
                modifier = Modifier.fillMaxWidth(),
                text = "Version 2.0.3",
                textAlign = TextAlign.Center,
            )
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .verticalScroll(scrollState)
            ) {
                when (currentStep.position) {
                    0 -> {
                        Paragraph(LanguageProvider.getLocalLanguage().releaseNote.fixVersionBugFix)
                    }

                    1 -> {
                        BackButton()
                    }

                    else -> {}
                }
            }
        }
        // The third argument stores the step StepProgress selects, which triggers recomposition;
        // the fourth sends EndReleaseNote, whose effect reaches onEnd through the collector above.
        StepProgress(StepperViewState(steps), currentStep, { currentStep = it }, {
            vm.handleAction(EndReleaseNote())
        })
    }
}
