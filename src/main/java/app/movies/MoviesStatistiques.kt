/*
 * Carries movie statistics as one immutable value. Counts and times are Int, the average note and
 * review total are preformatted strings, and there are genre and people podium lists.
 */
package app.movies

import app.data3.PodiumElement
import app.data3.Provider

/**
 * Every field has a default (zero, "0", null or an empty list), so MoviesStatistiques() is a valid
 * empty state.
 */
data class MoviesStatistiques(
    val watched: Int = 0,
    val timeWatched: Int = 0,
    val toWatch: Int = 0,
    val timeLeft: Int = 0,
    val watchThisMonth: Int = 0,
    val avgWatchPerMonth: Int = 0,
    val watchInStreaming: Int = 0,
    val watchInTv: Int = 0,
    val watchInCinema: Int = 0,
    val watchInPirate: Int = 0,
    val movieTotalNote: Int = 0,
    val avgNotation: String = "0",
    val reviewTotal: String = "0",
    val favoriteWatchProvider: Provider? = null,
    val oneDayOneMovieWatched: Int = 0,
    val podiumGenres: List<PodiumElement> = listOf(),
    val podiumPeople: List<PodiumElement> = listOf(),
)
