/*
 * Display data for one search result card; SearchResults passes its tags to the card unchanged.
 */
package app.search

import app.browse.ui.CardTagDetailsState

data class SearchResultItemState(
    val tmdbId : Int,
    val posterUrl: String?,
    val name: String,
    val description: String,
    val isFollow: Boolean,
    val isDownloading: Boolean,
    val tags: List<CardTagDetailsState>
)
