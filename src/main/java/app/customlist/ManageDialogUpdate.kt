/*
 * Action that the view model forwards as a ShowDialogUpdate event with the same flag.
 */
package app.customlist

import app.common.BaseActions

data class ManageDialogUpdate(val show: Boolean) : BaseActions
