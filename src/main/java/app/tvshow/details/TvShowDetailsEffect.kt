/*
 * One-shot UI effects for the show details screen: a removal notice and show/hide flags for two
 * dialogs.
 */
package app.tvshow.details

import app.common.UiAction

sealed interface TvShowDetailsEffect : UiAction {
    data object ShowRemoved : TvShowDetailsEffect
    data class ShowDialogMissingApiElement(val show: Boolean) : TvShowDetailsEffect
    data class ShowDialogCustomLists(val show: Boolean) : TvShowDetailsEffect
}
