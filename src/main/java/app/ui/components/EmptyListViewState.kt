/*
 * Holds what EmptyListView shows: no icon and empty text unless given.
 */
package app.ui.components

data class EmptyListViewState(
    val icon: Int? = null,
    val text: String = ""
)
