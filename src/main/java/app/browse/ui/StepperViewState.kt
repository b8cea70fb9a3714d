/*
 * Holds the stepper's steps, an empty list by default.
 */
package app.browse.ui

data class StepperViewState(
    val steps: List<StepperStep> = emptyList()
)
