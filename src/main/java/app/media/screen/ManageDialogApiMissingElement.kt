package app.media.screen

import app.common.BaseActions

/**
 * Action to show (true) or hide (false) the missing-API-element dialog.
 */
data class ManageDialogApiMissingElement(val show: Boolean) : BaseActions
