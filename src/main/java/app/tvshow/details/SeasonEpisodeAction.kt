/*
 * Runs the callback with the episode's season and episode numbers, but only while
 * episode.isReleased is false.
 */
package app.tvshow.details

class SeasonEpisodeAction(
    val episode: SearchResult,
    val callback: (seasonNumber: Int?, episodeNumber: Int?) -> Unit
) : (() -> Unit) {
    override fun invoke() {
        if (!episode.isReleased)
            callback(episode.seasonNumber, episode.episodeNumber)
    }
}
