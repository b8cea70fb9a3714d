/*
 * Action whose single flag says whether this dialog is shown or hidden.
 */
package app.tvshow.details

import app.common.BaseActions

internal data class ManageDialogMissingApiElement(
    val show: Boolean,
) : BaseActions
