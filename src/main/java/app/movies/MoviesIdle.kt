/*
 * Groups five independent movie lists, each empty by default, into one immutable value.
 */
package app.movies

data class MoviesIdle constructor(
    val topRated: List<Movie> = emptyList(),
    val playingNow: List<Movie> = emptyList(),
    val upcoming: List<Movie> = emptyList(),
    val popular: List<Movie> = emptyList(),
    val recommandedForYou: List<Movie> = emptyList(),
)
