/*
 * Holds a profile's movie watch count and watch time, both zero by default.
 */
package app.movies

data class MoviesProfileStats(
    val movieWatch: Int = 0,
    val timePastOnWatchMovie: Int = 0,
)
