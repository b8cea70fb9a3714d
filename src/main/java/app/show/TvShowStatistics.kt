/*
 * Holds a read-only snapshot of TV-show viewing statistics as an immutable data class, so changed
 * values are produced with copy. Every field has a default, so an empty instance has zero counts,
 * the strings "0", no favorite provider and empty podium lists.
 */
package app.show

import app.data3.PodiumElement
import app.data3.Provider

data class TvShowsStatistiques(
    val started: Int = 0,
    val timeWatched: Int = 0,
    val notStarted: Int = 0,
    val timeLeft: Int = 0,
    val abandoned: Int = 0,
    val over: Int = 0,
    val watchInStreaming: Int = 0,
    val watchInTv: Int = 0,
    val watchInCinema: Int = 0,
    val watchInPirate: Int = 0,
    val showTotalNote: Int = 0,
    val avgNotation: String = "0",
    val reviewTotal: String = "0",
    val favoriteWatchProvider: Provider? = null,
    val episodesWatched: Int = 0,
    val episodeWatchLast7Days: Int = 0,
    val podiumGenres: List<PodiumElement> = emptyList(),
    val podiumPeople: List<PodiumElement> = emptyList(),
)
