/*
 * Holds one collection entry for display, combining its remote details with the local follow and
 * watch flags.
 */
package app.state2

import app.browse.ui.CardTagDetailsState

/**
 * Every field has a default, so a no-argument instance is valid.
 */
data class CollectionElementState(
    val tmdbId: Int = 0,
    val name: String = "",
    val description: String? = null,
    val backdropUrl: String? = "",
    val isWatched: Boolean = false,
    val isFollow: Boolean = false,
    val isReleased: Boolean = false,
    val releaseDate: String? = null,
    val voteAverage: String? = null,
    val voteCount: Int? = null,
    val tags: List<CardTagDetailsState> = emptyList(),
)
