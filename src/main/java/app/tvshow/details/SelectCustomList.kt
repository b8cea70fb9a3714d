/*
 * Action payload naming a custom list by its id.
 */
package app.tvshow.details

import app.common.BaseActions

data class SelectCustomList(val customListId: Long): BaseActions
