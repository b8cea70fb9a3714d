package app.navigation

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
 * The app dialog of the start: ScreenActionsKt.kt draws it (drawFeedbackDialog); this file shows it
 * while the state has steps. A confirmed step goes to TipDialogAction.java; a refused one to cancelStep,
 * the work of ActionLambda.java's kind 0 (that class can't compile for its other kinds).
 */

private const val VERSION_NAME = "2.0.3"

/** Shown while the state's dialog steps are not empty, until the last step is done or dismissed. */
@Composable
fun FeedbackDialogHost(state: AppScreenViewState, onEvent: (BaseActions) -> Unit) {
    val context = LocalContext.current
    var show by rememberSaveable(state.dialogSteps) { mutableStateOf(state.dialogSteps.isNotEmpty()) }
    if (show) {
        drawFeedbackDialog(
            state.dialogSteps, state.selectedTipsType, state.isMandatoryUpdate,
            customConfirmAction = TipDialogAction(onEvent, context, state) as (FeedbackStep) -> Unit,
            customCancelAction = { step -> cancelStep(step, state, onEvent) },
            onDismissRequest = { show = false },
        )
    }
}

/** ActionLambda kind 0: what a refused step stores (refusing the tips turns them off). */
fun cancelStep(step: FeedbackStep, state: AppScreenViewState, onEvent: (BaseActions) -> Unit) {
    when (step) {
        FeedbackStep.NOTATION -> onEvent(SavePreference(System.currentTimeMillis(), "last_notation_launch"))
        FeedbackStep.REQUEST_VERSION -> {
            onEvent(SavePreference(Preferences.currentVersion, "last_version_request_dialog"))
            onEvent(AnalyticsSelectContent("dialog_app_step_action", "$VERSION_NAME => ${Preferences.currentVersion}", "refuse_new_version"))
        }
        FeedbackStep.TIPS -> {
            onEvent(SavePreference(System.currentTimeMillis(), "last_tip_launch"))
            onEvent(SavePreference(state.selectedTipsType?.name ?: "", "last_tip_show"))
            onEvent(SavePreference(false, "is_tips_enabled"))
            onEvent(AnalyticsSelectContent("dialog_app_step_action", "tips", "disable_tips"))
        }
        FeedbackStep.SOCIAL -> {}
    }
}
