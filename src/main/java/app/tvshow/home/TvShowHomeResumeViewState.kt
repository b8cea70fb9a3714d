/*
 * Groups the four show lists for the resume screen; each defaults to empty, so the initial state
 * shows no shows.
 */
package app.tvshow.home

import app.filters.TvShowHomeMyShowState

data class TvShowHomeResumeViewState(
    val myTVShowsInProgress: List<TvShowToResumeState> = emptyList(),
    val myTVShowsInProgressOld: List<TvShowToResumeState> = emptyList(),
    val myTVShowsNotStarted: List<TvShowHomeMyShowState> = emptyList(),
    val myTVShowsWithIncomingSeason: List<TvShowHomeIncomingSeasonState> = emptyList(),
)
