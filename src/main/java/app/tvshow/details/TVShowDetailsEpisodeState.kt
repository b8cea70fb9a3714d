/*
 * UI data for one episode: ids, season and episode numbers, texts, an optional still image URL,
 * release and watched flags, and a mutable list of tags.
 */
package app.tvshow.details

data class TVShowDetailsEpisodeState(
    val tmdbId: Int,
    val tmdbSeasonId: Int,
    val seasonNumber: Int,
    val name: String,
    val showName: String,
    val description: String,
    val stillUrl: String?,
    val number: Int,
    val isReleased: Boolean,
    val isWatched: Boolean,
    val tags: ArrayList<LabelState>,
)
