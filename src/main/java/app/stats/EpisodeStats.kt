package app.stats

/**
 * One row of the watched-shows stats query: how many shows were started and the minutes watched.
 */
data class EpisodeStats(val showStarted: Int, val timePastOnShow: Int) {
    // The name the profile stats read.
    val showWatched get() = showStarted
}
