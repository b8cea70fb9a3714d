package app.navigation

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalContext
import app.common.AnalyticsSelectContent
import app.common.BaseActions
import app.movies.home.Preferences

/*
 * The app dialog of the start (J33): ScreenActionsKt.kt draws it (drawFeedbackDialog); this file shows it
 * while the state has steps and does what an answer stores: TipDialogAction.java's confirm branch and
 * ActionLambda.java's kind 0 cancel branch, in that order.
 */

/** A preference the dialog stores, in the (key, value) order of the residue. */
fun ValidateNotationDialogAction(key: String, value: Any) = SavePreference(value, key)

private const val VERSION_NAME = "2.0.3"

/** Shown while the state's dialog steps are not empty, until the last step is done or dismissed. */
@Composable
fun FeedbackDialogHost(state: AppScreenViewState, onEvent: (BaseActions) -> Unit) {
    val context = LocalContext.current
    var show by rememberSaveable(state.dialogSteps) { mutableStateOf(state.dialogSteps.isNotEmpty()) }
    if (show) {
        drawFeedbackDialog(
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
