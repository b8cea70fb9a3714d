/*
 * One-shot effects from the season view model: toggle the missing-API dialog, or report removal.
 */
package app.callbacks

import app.common.UiAction

sealed interface SeasonViewEvent : UiAction {
    data class ShowDialogMissingApiElement(val show: Boolean) : SeasonViewEvent

    data class SeasonRemoved(val tmdbShowId: Int) : SeasonViewEvent

}
