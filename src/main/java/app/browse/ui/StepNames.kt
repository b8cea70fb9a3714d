package app.browse.ui

import app.presentation.EpisodeLoadEvent
import app.show.state.previousStep
import app.strings.Strings

/* What CreditAction.kt's StepNavigationBar reads: the onboarding's steps, their order and the bar's texts. */

typealias StepState = EpisodeLoadEvent

/** The steps in their order. */
typealias StepFlow = List<StepState>

/** None before the presentation (the first step shown); WELCOME, the last, finishes. */
val StepState.hasPrevious: Boolean get() = previousStep() != null
val StepState.hasNext: Boolean get() = this != EpisodeLoadEvent.RETRIEVED_IMPORTANT_DATA
val StepState.isLast: Boolean get() = this == EpisodeLoadEvent.WELCOME

fun StepState.previous(flow: StepFlow?): StepState = previousStep() ?: this

/** The features step and the community step both lead to WELCOME. */
fun StepState.next(flow: StepFlow?): StepState = when (this) {
    EpisodeLoadEvent.MOVIES_WATCHED, EpisodeLoadEvent.SHOWS_FOLLOWED -> EpisodeLoadEvent.WELCOME
    else -> (flow ?: EpisodeLoadEvent.entries)[ordinal + 1]
}

class StepTexts(val previous: String, val next: String, val finish: String)

val Strings.steps: StepTexts get() = StepTexts(action.previous, action.next, action.validate)
