/*
 * Orders episodes newest release first; the reversed arguments put null release dates last.
 */
package app.callbacks

internal class ReleaseDateComparator : Comparator<SeasonEpisodeState> {
    override fun compare(
        first: SeasonEpisodeState,
        second: SeasonEpisodeState
    ): Int {
        return compareValues(second.releaseDate,first.releaseDate)
    }
}
