/*
 * One row of the movie list: display fields plus the genres used for filtering.
 */
package app.filters2

import app.data2.Genre
import java.util.ArrayList

data class MovieHomeMyMoviesState(
    val tmdbId: Int,
    val name: String,
    val posterUrl: String?,
    val watchedDate: String,
    val customNotation: Int?,
    val listGenreState: ArrayList<Genre>,
)
