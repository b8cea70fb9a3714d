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
) {
    /** The dialog, under the name UpdateTextState reads. */
    val lastReadLabel: DialogViewState get() = dialog

    companion object {
        /** copy as the Java residue calls it: a set bit of mask keeps that field's current value. */
        @JvmStatic
        fun copy(s: ProfileViewState, dialog: DialogViewState?, stats: ProfileStatsViewState?, settings: ProfileSettingsViewState?, backdrop: String?, mask: Int) = s.copy(
            dialog = if (mask and 1 != 0) s.dialog else dialog!!,
            statsState = if (mask and 2 != 0) s.statsState else stats!!,
            settingsState = if (mask and 4 != 0) s.settingsState else settings!!,
            myFavoriteBackdrop = if (mask and 8 != 0) s.myFavoriteBackdrop else backdrop,
        )
    }
}
