/*
 * Immutable record of one calendar entry: its TMDB id, release date and name, with optional
 * description, wait days, season and episode numbers, poster, flags and tags, mostly defaulting to
 * null.
 */
package app.calendar

import app.browse.ui.CardTagDetailsState

data class CalendarElementState (
    val tmdbId: Int,
    val releaseDate: String,
    val name: String,
    val description: String?=null,
    val numberOfDayToWait: Int=0,
    val oneDayOneMovieDate: String?=null,
    val isNewSeason: Boolean?=null,
    val isNewShow: Boolean?=null,
    val posterUrl: String?,
    val seasonNumber: Int?=null,
    val tmdbSeasonId: Int?=null,
    val episodeNumber: Int?=null,
    val hasDisapear: Boolean=false,
    val tags: List<CardTagDetailsState> = emptyList(),
    val mediaType: String? = null,
)
