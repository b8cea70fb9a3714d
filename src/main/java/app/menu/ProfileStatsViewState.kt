/*
 * Groups the movie and show stats states, each defaulting to its empty state.
 */
package app.menu

data class ProfileStatsViewState(
    val profileMoviesStatsState: ProfileMoviesStatsState = ProfileMoviesStatsState(),
    val profileShowStatsState: ProfileShowStatsState = ProfileShowStatsState()
)
