/*
 * Describes one top-bar action: the route string to navigate to, a drawable resource id, and flags
 * for highlight and visibility.
 */
package app.navigation

data class TopItem(
    val targetRoute: String,
    val icon: Int,
    val selected: Boolean,
    val visible: Boolean
)
