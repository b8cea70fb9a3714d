/*
 * Holds a season count and a list of seasons, with a builder that turns a null count into 0 and a
 * null list into empty.
 */
package app.tvshow.details

/**
 * count is kept separately and is never checked against seasons.size.
 */
data class TvShowDetailsSeasonsViewState(
    val count : Int = 0,
    @JvmField
    val seasons : List<SearchResult> = emptyList()
)

/** The form TvShowDetailsLoader builds. */
fun TvShowDetailsSeasonsViewState(totalSeason: Int?, state: List<SearchResult>?) = TvShowDetailsSeasonsViewState(totalSeason ?: 0, state.orEmpty())
