/*
 * Effects EpisodeViewModel sends: an episode's removal with its season id, and missing-API dialog
 * visibility.
 */
package app.media.screen

import app.common.UiAction

sealed interface EpisodeEffect : UiAction {
    data class EpisodeRemoved(val seasonId: Int) : EpisodeEffect
    data class ShowDialogMissingApiElement(val show: Boolean) : EpisodeEffect
}
