package app.menu

/**
 * Both sections start at their zero-count defaults until they are replaced.
 */
data class ProfileStatsViewState(
    val movieStats: ProfileMoviesStatsState = ProfileMoviesStatsState(),
    val showStats: ProfileShowStatsState = ProfileShowStatsState()
)
