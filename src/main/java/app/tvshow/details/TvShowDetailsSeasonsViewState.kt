package app.tvshow.details

/**
 * count is kept apart from seasons, not computed from its size.
 */
data class TvShowDetailsSeasonsViewState(
    val count : Int = 0,
    val seasons : List<SearchResult> = emptyList()
)
