/*
 * Action naming the element to unfavorite or remove; it is matched by value.
 */
package app.customlist

import app.common.BaseActions

data class RemoveElementFromList(
    val element: CustomListElementState,
) : BaseActions
