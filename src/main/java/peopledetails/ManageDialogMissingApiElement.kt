/*
 * Action carrying a single flag for whether the dialog is shown.
 */
package peopledetails

import app.common.BaseActions

data class ManageDialogMissingApiElement(
    val show: Boolean,
) : BaseActions
