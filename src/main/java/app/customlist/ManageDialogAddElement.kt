/*
 * Action to show or hide the add dialog after clearing the search results.
 */
package app.customlist

import app.common.BaseActions

data class ManageDialogAddElement(val show: Boolean) : BaseActions
