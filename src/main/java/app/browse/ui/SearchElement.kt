/*
 * One search result row, keyed by tmdbId, whose action defaults to REPLACE.
 */
package app.browse.ui

data class SearchElement(
    val tmdbId: Int,
    val actionType: ContentUpdateMode = ContentUpdateMode.REPLACE,
    val posterUrl: String,
    val name: String,
    val description: String,
    val isFollow: Boolean = false
)
