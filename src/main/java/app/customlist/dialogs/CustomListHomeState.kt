/*
 * Holds one custom list's id, name and optional backdrop.
 */
package app.customlist.dialogs

data class CustomListHomeState(
    val id: Long,
    val name: String,
    val backdrop: String?,
)
