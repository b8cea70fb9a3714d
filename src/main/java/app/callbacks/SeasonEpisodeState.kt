/*
 * Holds one episode row of the season screen, including its watch and release status, rating, tags
 * and an optional watch-date picker. The comparators sort it by number or releaseDate.
 */
package app.callbacks

import app.browse.ui.CardTagDetailsState
import app.ui.components.DatePickerState

data class SeasonEpisodeState(
    val tmdbId: Int,
    val backdropUrl: String,
    val name: String,
    val number: Int,
    val description: String,
    val isReleased: Boolean,
    val releaseDate: Long?,
    val isWatched: Boolean,
    val voteAverage: String?,
    val voteCount: Int?,
    val hasDisapear: Boolean,
    val dialogChangeWatchDate: DatePickerState?,
    val tags: ArrayList<CardTagDetailsState>
)
