/*
 * Action that shows or hides the create-list dialog; the dialog sends false when it is dismissed.
 */
package app.customlist.dialogs

import app.common.BaseActions

data class ManageDialogCreate(val show: Boolean) : BaseActions
