/*
 * Action that carries the element to add to the open custom list or to favorites.
 */
package app.customlist

import app.common.BaseActions

data class AddElementToList(
    val element: CustomListElementState,
) : BaseActions
