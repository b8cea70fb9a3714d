/*
 * Action carrying the query text searched within the current list's id.
 */
package app.customlist

import app.common.BaseActions

data class SearchElements(val name: String) : BaseActions
