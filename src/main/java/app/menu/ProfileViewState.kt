package app.menu

import app.ui.components.DialogViewState

/**
 * Every field has a default, so ProfileViewState() is the empty starting state.
 */
data class ProfileViewState(
    val dialog: DialogViewState = DialogViewState(),
    val statsState: ProfileStatsViewState = ProfileStatsViewState(),
    val settingsState: ProfileSettingsViewState = ProfileSettingsViewState(),
    val myFavoriteBackdrop: String? = null,
)
