/*
 * Groups three Movie lists, each empty by default, so MyMovies() means no movies.
 */
package app.movies

data class MyMovies(
    val myMovies: List<Movie> = listOf(),
    val myMoviesToWatch: List<Movie> = listOf(),
    val releasedToday: List<Movie> = listOf(),
)
