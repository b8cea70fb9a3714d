/*
 * Each run passes the episode's season number, which may be null, to the callback.
 */
package app.tvshow.details

class SingleIndexAction(
    val callback: (seasonNumber: Int?) -> Unit,
    val episode: SearchResult
) : (() -> Unit) {
    override fun invoke() = callback(episode.seasonNumber)
}
