/*
 * Holds the to-watch count shown in the first home tab, defaulting to zero.
 */
package movies.home

data class MovieHomeViewState(
    val totalToWatch: Int = 0
)
