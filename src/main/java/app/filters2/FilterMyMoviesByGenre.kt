/*
 * Carries the tmdbGenreId and name of a genre as a BaseActions value.
 */
package app.filters2

import app.common.BaseActions

data class FilterMyMoviesByGenre(
    val tmdbGenreId: Int,
    val genreName: String
): BaseActions
