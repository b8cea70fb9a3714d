package app.movies.details

import app.common.BaseActions

/**
 * Control action to show or hide the custom lists management dialog.
 *
 * @property show Whether to show the dialog.
 */
data class ManageDialogCustomLists(val show: Boolean) : BaseActions
