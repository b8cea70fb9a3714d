/*
 * Groups three show lists for browsing; the no-argument constructor starts every list empty.
 */
package app.show

data class TvShowsIdle(
    val topRated: List<TVShow>,
    val trending: List<TVShow>,
    val recommandedForYou: List<TVShow>
) {
    constructor() : this(
        topRated = emptyList(),
        trending = emptyList(),
        recommandedForYou = emptyList()
    )
}
