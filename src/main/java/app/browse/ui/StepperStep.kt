/*
 * Holds one step's position, flags for showing the previous and next controls, and first and last
 * markers.
 */
package app.browse.ui

data class StepperStep (
    val position: Int = 0,
    val showPrevious: Boolean = true,
    val showNext: Boolean = true,
    val isFirst: Boolean = false,
    val isLast: Boolean = false
)
