/*
 * Holds what one bottom bar entry shows, whether it is selected, and where a tap leads; icon is a
 * drawable resource id passed to painterResource.
 */
package navigation

import screens.MovieLink

data class BottomItemState(
    val label: String,
    val selected: Boolean,
    val icon: Int,
    val targetRoute: MovieLink,
)
