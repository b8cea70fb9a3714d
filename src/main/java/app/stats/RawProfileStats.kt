package app.stats

/**
 * One row of the watched-movies stats query: how many movies were watched and their total
 * duration in minutes.
 */
data class RawProfileStats(val movieWatch: Int, val timePastOnWatchMovie: Int)
