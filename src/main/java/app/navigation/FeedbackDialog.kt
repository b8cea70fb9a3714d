@file:JvmName("FeedbackDialog")

package app.navigation

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import app.common.AnalyticsSelectContent
import app.common.BaseActions
import app.movies.home.Preferences
import app.strings.Strings
import app.strings.YouKnowThat
import app.tvshows.setup.LanguageProvider
import app.ui.status.ItemsRepository
import com.raltefen.memorieyes.R

/*
 * The app dialog of the start (J33) as plain composables: ScreenActionsKt.kt holds it in compiler-lowered
 * form (drawFeedbackDialog, drawHeader/drawFooter/drawSocialLinks), TipDialogAction.java the confirm
 * branch and ActionLambda.java's kind 0 the cancel branch; this file does their work in that order.
 */

/** The steps that ask for an answer (confirm / cancel); the community step only offers its links. */
@JvmField
val INFO_STEPS: Set<FeedbackStep> = setOf(FeedbackStep.NOTATION, FeedbackStep.REQUEST_VERSION, FeedbackStep.TIPS)

/** A preference the dialog stores, in the (key, value) order of the residue. */
fun ValidateNotationDialogAction(key: String, value: Any) = SavePreference(value, key)

private const val VERSION_NAME = "2.0.3"

/** Shown while the state's dialog steps are not empty, until the last step is done or dismissed. */
@Composable
fun FeedbackDialogHost(state: AppScreenViewState, onEvent: (BaseActions) -> Unit) {
    val context = LocalContext.current
    var show by rememberSaveable(state.dialogSteps) { mutableStateOf(state.dialogSteps.isNotEmpty()) }
    if (show) {
        FeedbackDialog(
            state.dialogSteps, state.selectedTipsType, state.isMandatoryUpdate,
            customConfirmAction = { step -> confirmStep(step, context, state, onEvent) },
            customCancelAction = { step -> cancelStep(step, state, onEvent) },
            onDismissRequest = { show = false },
        )
    }
}

/** TipDialogAction: what a confirmed step stores and opens. */
fun confirmStep(step: FeedbackStep, context: Context, state: AppScreenViewState, onEvent: (BaseActions) -> Unit) {
    when (step) {
        FeedbackStep.SOCIAL -> onEvent(ValidateNotationDialogAction("last_dialog_join_discord", System.currentTimeMillis()))
        FeedbackStep.NOTATION -> {
            onEvent(ValidateNotationDialogAction("last_notation_launch", System.currentTimeMillis()))
            onEvent(ValidateNotationDialogAction("is_notation_selected", true))
            onEvent(AnalyticsSelectContent("redirect", VERSION_NAME, "app_notation"))
            openStore(context)
        }
        FeedbackStep.REQUEST_VERSION -> {
            onEvent(ValidateNotationDialogAction("last_version_request_dialog", Preferences.currentVersion))
            onEvent(AnalyticsSelectContent("dialog_app_step_action", "$VERSION_NAME => ${Preferences.currentVersion}", "accept_new_version"))
            openStore(context)
        }
        FeedbackStep.TIPS -> {
            onEvent(ValidateNotationDialogAction("last_tip_launch", System.currentTimeMillis()))
            onEvent(ValidateNotationDialogAction("last_tip_show", state.selectedTipsType?.name ?: ""))
            onEvent(AnalyticsSelectContent("dialog_app_step_action", "tips", "confirm_tips"))
        }
    }
}

/** ActionLambda kind 0: what a refused step stores (refusing the tips turns them off). */
fun cancelStep(step: FeedbackStep, state: AppScreenViewState, onEvent: (BaseActions) -> Unit) {
    when (step) {
        FeedbackStep.NOTATION -> onEvent(ValidateNotationDialogAction("last_notation_launch", System.currentTimeMillis()))
        FeedbackStep.REQUEST_VERSION -> {
            onEvent(ValidateNotationDialogAction("last_version_request_dialog", Preferences.currentVersion))
            onEvent(AnalyticsSelectContent("dialog_app_step_action", "$VERSION_NAME => ${Preferences.currentVersion}", "refuse_new_version"))
        }
        FeedbackStep.TIPS -> {
            onEvent(ValidateNotationDialogAction("last_tip_launch", System.currentTimeMillis()))
            onEvent(ValidateNotationDialogAction("last_tip_show", state.selectedTipsType?.name ?: ""))
            onEvent(ValidateNotationDialogAction("is_tips_enabled", false))
            onEvent(AnalyticsSelectContent("dialog_app_step_action", "tips", "disable_tips"))
        }
        FeedbackStep.SOCIAL -> {}
    }
}

private fun openUrl(context: Context, url: String) =
    context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))

/** The store page of this app: the market: scheme, else the web page. */
private fun openStore(context: Context) {
    try {
        openUrl(context, "market://details?id=" + context.packageName)
    } catch (e: ActivityNotFoundException) {
        openUrl(context, "https://play.google.com/store/apps/details?id=" + context.packageName)
    }
}

@Composable
fun FeedbackDialog(
    steps: List<FeedbackStep>,
    repository: ItemsRepository?,
    flag: Boolean,
    customConfirmAction: (FeedbackStep) -> Unit,
    customCancelAction: (FeedbackStep) -> Unit,
    onDismissRequest: () -> Unit,
) {
    var stepIndex by rememberSaveable { mutableIntStateOf(0) }
    val currentStep = steps[stepIndex.coerceIn(steps.indices)]
    val strings = LanguageProvider.getLocalLanguage()
    // AdvanceStepAction: the next step, or the end after the last one.
    val advance = { if (stepIndex < steps.size - 1) stepIndex++ else onDismissRequest() }
    Dialog(onDismissRequest = {}, properties = DialogProperties(dismissOnBackPress = false, dismissOnClickOutside = false)) {
        Card {
            Column(Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
                when (currentStep) {
                    FeedbackStep.SOCIAL -> drawSocialLinks(strings)
                    FeedbackStep.NOTATION -> StepText(strings.dialog.notationTitle, strings.dialog.notationDescription)
                    FeedbackStep.REQUEST_VERSION -> drawFooter(flag, strings)
                    FeedbackStep.TIPS -> StatusLabel(repository, strings)
                }
                Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
                    if (stepIndex > 0) TextButton(onClick = { stepIndex-- }) { Text(strings.action.previous) }
                    if (currentStep in INFO_STEPS) {
                        val cancelText = if (currentStep == FeedbackStep.TIPS) strings.tips.disableTips else strings.action.notNow
                        val confirmText = when (currentStep) {
                            FeedbackStep.NOTATION -> strings.action.notation
                            FeedbackStep.REQUEST_VERSION -> strings.action.update
                            else -> strings.action.thanks
                        }
                        TextButton(onClick = { customCancelAction(currentStep); advance() }) { Text(cancelText) }
                        Button(onClick = { customConfirmAction(currentStep); advance() }) { Text(confirmText) }
                    } else if (stepIndex < steps.size - 1) {
                        Button(onClick = { customConfirmAction(currentStep); stepIndex++ }) { Text(strings.action.next) }
                    } else {
                        Button(onClick = { customConfirmAction(currentStep); onDismissRequest() }) { Text(strings.action.close) }
                    }
                }
            }
        }
    }
}

@Composable
private fun StepText(title: String, text: String) {
    Text(title, fontWeight = FontWeight.Bold)
    Text(text)
}

/** The update step; a mandatory update adds its notice. */
@Composable
private fun drawFooter(flag: Boolean, strings: Strings) {
    StepText(strings.dialog.updateVersionTitle, strings.dialog.updateVersionDescription)
    if (flag) Text(strings.dialog.updateVersionRequired)
}

/** The community step: the Discord and X links Remote Config gives. */
@Composable
private fun drawSocialLinks(strings: Strings) {
    val context = LocalContext.current
    StepText(strings.dialog.ourSocialTitle, strings.dialog.ourSocialDescription)
    Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceEvenly) {
        Image(painterResource(R.drawable.ic_discord), "Discord", Modifier.size(48.dp).clickable { openUrl(context, Preferences.discordLink) })
        Image(painterResource(R.drawable.ic_x), "Twitter", Modifier.size(48.dp).clickable { openUrl(context, Preferences.xLink) })
    }
}

/** The tip of the day: one tip of the family the state picked. */
@Composable
private fun StatusLabel(repository: ItemsRepository?, strings: Strings) {
    val tips = strings.tips
    val (label, family) = when (repository ?: ItemsRepository.MOVIE) {
        ItemsRepository.MOVIE -> tips.typeMovie to tips.movies
        ItemsRepository.SHOW -> tips.typeShow to tips.shows
        ItemsRepository.PEOPLE -> tips.typePeople to tips.people
        ItemsRepository.MEMORIEYES -> tips.typeMemorieyes to tips.memorieyes
    }
    val tip = remember(family) {
        family.javaClass.declaredFields.filter { it.type == YouKnowThat::class.java }
            .map { it.isAccessible = true; it.get(family) as YouKnowThat }.randomOrNull()
    }
    StepText("${tips.title} · $label", tip?.description.orEmpty())
}
