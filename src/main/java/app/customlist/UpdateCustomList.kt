/*
 * Action with the new name and backdrop. The update always sends an empty description.
 */
package app.customlist

import app.common.BaseActions

data class UpdateCustomList(val name: String, val backdrop: String) : BaseActions
