package app.movies.details

import app.common.UiAction

/**
 * Effect to show or dismiss the missing API element dialog.
 *
 * @property show Whether to show the dialog.
 */
data class ShowDialogMissingApiElement(val show: Boolean) : UiAction
