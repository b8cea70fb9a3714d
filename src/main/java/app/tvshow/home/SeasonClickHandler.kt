/*
 * Click callback that passes the season's tmdbId to onSeasonClick when invoked.
 */
package app.tvshow.home

internal class SeasonClickHandler(
    private val onSeasonClick: (Int) -> Unit,
    private val season: TvShowHomeMyShowState,
) : () -> Unit {

    override fun invoke() {
        onSeasonClick(season.tmdbId)
    }
}
