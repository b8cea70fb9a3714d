/*
 * Display data for one idle-search title card; withDownloading yields a copy flagged as
 * downloading.
 */
package app.search

data class SearchIdleItemState (
    val tmdbId : Int,
    val posterUrl: String?,
    val name: String,
    val voteAverage: String?,
    val releaseDate: String?,
    val isFollow: Boolean,
    val isDownloading: Boolean,
    val overview: String? = null,
    val isHighlighted: Boolean = false,
){
    /**
     * Copies every field and sets isDownloading to true, which results shows as a LOADING follow
     * button.
     */
    fun withDownloading(): SearchIdleItemState{
        return SearchIdleItemState(
            tmdbId = tmdbId,
            posterUrl = posterUrl,
            name = name,
            voteAverage = voteAverage,
            releaseDate = releaseDate,
            isFollow = isFollow,
            overview = overview,
            isHighlighted = isHighlighted,
            isDownloading = true
        )
    }
}
