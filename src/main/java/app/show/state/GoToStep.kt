/*
 * Effect sent after important data is retrieved; step defaults to RETRIEVED_IMPORTANT_DATA.
 */
package app.show.state

import app.common.UiAction
import app.presentation.Step

data class GoToStep(
    @Suppress("UNUSED")
    val step: Step = Step.RETRIEVED_IMPORTANT_DATA,
) : UiAction
