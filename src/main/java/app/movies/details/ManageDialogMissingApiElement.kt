package app.movies.details

import app.common.BaseActions

/**
 * Control action to show or hide the missing API element dialog.
 *
 * @property show Whether to show the dialog.
 */
data class ManageDialogMissingApiElement(val show: Boolean) : BaseActions
