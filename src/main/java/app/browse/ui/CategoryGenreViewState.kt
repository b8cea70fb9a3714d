/*
 * Genre list for a genre category section; empty by default.
 */
package app.browse.ui

data class CategoryGenreViewState(
    val listGenres: List<GenreState> = emptyList()
)
