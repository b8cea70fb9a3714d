/*
 * Action that carries the list name typed into the create dialog.
 */
package app.customlist.dialogs

import app.common.BaseActions

data class CreateCustomList(val name: String) : BaseActions
