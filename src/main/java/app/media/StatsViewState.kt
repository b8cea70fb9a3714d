/*
 * Stats screen state, defaulting to movie mode with no stats or podiums.
 */
package app.media

data class StatsViewState(
    val isMovie: Boolean = true,
    val stats: List<StatState> = emptyList(),
    val podiums: List<StatsPodiumState> = emptyList(),
)
