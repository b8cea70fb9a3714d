package app.callbacks

import app.common.BaseActions

/**
 * Shows or hides the dialog about a missing API element
 */

data class ManageDialogMissingApiElement(val show: Boolean): BaseActions
