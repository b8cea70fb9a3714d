/*
 * Action whose single flag says whether the custom lists dialog is shown.
 */
package app.tvshow.details

import app.common.BaseActions

internal data class ManageDialogCustomLists(
    val show: Boolean,
) : BaseActions
