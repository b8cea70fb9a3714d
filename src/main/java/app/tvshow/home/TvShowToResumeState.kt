/*
 * Describes one in-progress show card and its next episode; favorite, rating and episode count are
 * optional and have defaults.
 */
package app.tvshow.home

data class TvShowToResumeState(
    val tmdbId: Int,
    val backdropUrl: String,
    val posterUrl: String,
    val name: String,
    val nextEpisodeToWatch: TvShowHomeEpisodeState,
    val tags: ArrayList<String>,
    val providers: ArrayList<String>,
    // Also read by the cards of TvShowComposablesKt
    val isFavorite: Boolean = false,
    val rating: String? = null,
    val episodes: Int? = null,
)
