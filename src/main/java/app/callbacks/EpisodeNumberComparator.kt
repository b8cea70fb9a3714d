/*
 * Orders season episodes by ascending episode number.
 */
package app.callbacks

internal class EpisodeNumberComparator : Comparator<SeasonEpisodeState> {
    override fun compare(
        first: SeasonEpisodeState,
        second: SeasonEpisodeState
    ): Int {
        return compareValues(first.number,second.number)
    }
}
