/*
 * Search results for the add dialog, with movies and shows kept apart.
 */
package app.customlist

data class SearchElementViewState(
    val listMovies: List<CustomListElementState> = listOf(),
    val listShows: List<CustomListElementState> = listOf(),
)
