/*
 * BaseActions value pairing a dialog visibility flag with an optional, nullable description.
 */
package app.menu

import app.common.BaseActions

data class ManageInfoDialog(
    val visible: Boolean,
    val description: String?,
) : BaseActions
