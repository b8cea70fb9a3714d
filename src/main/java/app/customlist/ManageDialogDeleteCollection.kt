/*
 * Action that the view model forwards unchanged as a ShowDialogDeleteCollection event.
 */
package app.customlist

import app.common.BaseActions

data class ManageDialogDeleteCollection(val show: Boolean) : BaseActions
