package app.movies.details

import app.common.UiAction

/**
 * Effect to show or dismiss the custom lists dialog.
 *
 * @property show Whether to show the dialog.
 */
data class ShowDialogCustomLists(val show: Boolean) : UiAction
