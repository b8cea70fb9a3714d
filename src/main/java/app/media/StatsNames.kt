package app.media

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.runtime.Composable
import app.components.GridPageContent
import app.data3.PodiumElement
import app.data3.TimeSpan
import app.movies.MovieStatistics
import app.show.TvShowStatistics
import app.strings.StatisticsStrings
import app.strings.Strings
import app.text.UiText

/* The names the statistics screen and its view model use. */

/** What a stat card shows (its title). */
enum class StatKind {
    // In the order of CardLabelContent's titles (statTitle0…19 by ordinal; the last, 20, shares 13's: "to watch").
    WATCHED, TIME_WATCH, TIME_LEFT, WATCH_THIS_PERIOD, AVG_WATCH_PER_MONTH, WATCH_IN_STREAMING, WATCH_IN_TV,
    WATCH_IN_CINEMA, WATCH_IN_PIRATE, TOTAL_NOTE, AVG_NOTATION, REVIEW_TOTAL, ONE_DAY_ONE_MOVIE_WATCHED, TO_WATCH, FAVORITE_PROVIDER,
    STARTED, ABANDONED, OVER, EPISODES_WATCHED, EPISODE_WATCH_LAST_7_DAYS, TO_START,
}

/** What a podium ranks. */
enum class PodiumType { GENRE, PEOPLE }

/** The cards and podiums computed from a set of statistics. */
class StatsData(val stats: List<StatState>, val podiums: List<StatsPodiumState>)

fun StatsData.toStatList(): List<StatState> = stats

fun StatsViewState.copy(stats: List<StatState>, podiums: StatsData): StatsViewState = copy(stats = stats, podiums = podiums.podiums)

/** Minutes as a duration text: "1m 2d 3h 4min" (months of 30 days), the zero parts left out. */
private fun Int.toTimeSpan(): UiText {
    val s = toLong() * 60
    val v = TimeSpan((s / 2592000).toInt(), (s % 2592000 / 86400).toInt(), (s % 86400 / 3600).toInt(), (s % 3600 / 60).toInt(), (s % 60).toInt())
    val text = listOf(v.month to "m", v.days to "d", v.hours to "h", v.minutes to "min").filter { it.first > 0 }
        .joinToString(" ") { "${it.first}${it.second}" }.ifEmpty { "0" }
    return object : UiText { @Composable override fun text() = text }
}

/** A ranking as a podium: its three first places and the whole list; none when the ranking is empty. */
private fun List<PodiumElement>.toPodium(type: PodiumType): StatsPodiumState? {
    if (isEmpty()) return null
    val all = map { StatsPodiumElementState(it.title, it.tmdbId, it.count.toString(), type, it.imgUrl) }
    fun place(i: Int) = all.getOrNull(i) ?: StatsPodiumElementState("", 0, "", type, null)
    return StatsPodiumState(type, place(0), place(1), place(2), ArrayList(all))
}

/** The movie statistics as cards (in the residue's order) and podiums (genres, people). */
val MovieStatistics.podiums: StatsData
    get() = StatsData(
        listOf(
            StatState(StatKind.WATCHED, watched.toString()), StatState(StatKind.TIME_WATCH, timeWatched.toTimeSpan()),
            StatState(StatKind.TO_WATCH, toWatch.toString()), StatState(StatKind.TIME_LEFT, timeLeft.toTimeSpan()),
            StatState(StatKind.WATCH_THIS_PERIOD, watchThisMonth.toString()), StatState(StatKind.AVG_WATCH_PER_MONTH, avgWatchPerMonth.toString()),
            StatState(StatKind.WATCH_IN_STREAMING, watchInStreaming.toString()), StatState(StatKind.WATCH_IN_TV, watchInTv.toString()),
            StatState(StatKind.WATCH_IN_CINEMA, watchInCinema.toString()), StatState(StatKind.WATCH_IN_PIRATE, watchInPirate.toString()),
            StatState(StatKind.TOTAL_NOTE, movieTotalNote.toString()), StatState(StatKind.AVG_NOTATION, avgNotation),
            StatState(StatKind.REVIEW_TOTAL, reviewTotal), StatState(StatKind.ONE_DAY_ONE_MOVIE_WATCHED, oneDayOneMovieWatched.toString()),
            StatState(StatKind.FAVORITE_PROVIDER, favoriteWatchProvider?.name.orEmpty()),
        ),
        listOfNotNull(podiumGenres.toPodium(PodiumType.GENRE), podiumPeople.toPodium(PodiumType.PEOPLE)),
    )

/** The show statistics as cards (in the residue's order) and podiums (genres, people). */
val TvShowStatistics.podiums: StatsData
    get() = StatsData(
        listOf(
            StatState(StatKind.STARTED, started.toString()), StatState(StatKind.TIME_WATCH, timeWatched.toTimeSpan()),
            StatState(StatKind.TO_START, notStarted.toString()), StatState(StatKind.TIME_LEFT, timeLeft.toTimeSpan()),
            StatState(StatKind.ABANDONED, abandoned.toString()), StatState(StatKind.OVER, over.toString()),
            StatState(StatKind.EPISODES_WATCHED, episodesWatched.toString()),
            StatState(StatKind.EPISODE_WATCH_LAST_7_DAYS, episodeWatchLast7Days.toString()),
            StatState(StatKind.WATCH_IN_STREAMING, watchInStreaming.toString()), StatState(StatKind.WATCH_IN_TV, watchInTv.toString()),
            StatState(StatKind.WATCH_IN_CINEMA, watchInCinema.toString()), StatState(StatKind.WATCH_IN_PIRATE, watchInPirate.toString()),
            StatState(StatKind.TOTAL_NOTE, showTotalNote.toString()), StatState(StatKind.AVG_NOTATION, avgNotation),
            StatState(StatKind.REVIEW_TOTAL, reviewTotal), StatState(StatKind.FAVORITE_PROVIDER, favoriteWatchProvider?.name.orEmpty()),
        ),
        listOfNotNull(podiumGenres.toPodium(PodiumType.GENRE), podiumPeople.toPodium(PodiumType.PEOPLE)),
    )

/** Sets [state] on the current state, computes the data off the main thread and shows the state
 *  [stateFromData] builds from it; a failure shows the error. */
fun <D> StatsVM.launchTask(
    state: (StatsViewState) -> StatsViewState,
    stateFromData: (StatsViewState, D) -> StatsViewState,
    executeUseCase: suspend () -> D,
) {
    val start = state(currentState())
    @Suppress("UNCHECKED_CAST")
    launchTask(onSuccess = { setState(stateFromData(start, it as D)) }, onError = { clearState() }, task = { executeUseCase() })
}

class StatsTitles(s: Strings) {
    val title = s.title.stats
    val movies = s.title.movie
    val tvShows = s.title.tvShow
    // The cards' titles, by the ordinal of what they show (CardLabelContent).
    private val t = StatKind.entries.map { s.statistics.titleOf(it) }
    val statTitle0 = t[0]; val statTitle1 = t[1]; val statTitle2 = t[2]; val statTitle3 = t[3]; val statTitle4 = t[4]
    val statTitle5 = t[5]; val statTitle6 = t[6]; val statTitle7 = t[7]; val statTitle8 = t[8]; val statTitle9 = t[9]
    val statTitle10 = t[10]; val statTitle11 = t[11]; val statTitle12 = t[12]; val statTitle13 = t[13]; val statTitle14 = t[14]
    val statTitle15 = t[15]; val statTitle16 = t[16]; val statTitle17 = t[17]; val statTitle18 = t[18]; val statTitle19 = t[19]
}

val Strings.stats: StatsTitles get() = StatsTitles(this)

/** A card's title, by what it shows. */
fun StatisticsStrings.titleOf(kind: StatKind): String = when (kind) {
    StatKind.WATCHED -> watched
    StatKind.TIME_WATCH -> timeWatch
    StatKind.TO_WATCH -> toWatch
    StatKind.TIME_LEFT -> timeLeft
    StatKind.WATCH_THIS_PERIOD -> watchThisMonth
    StatKind.AVG_WATCH_PER_MONTH -> avgPerMonth
    StatKind.WATCH_IN_STREAMING -> watchInStreaming
    StatKind.WATCH_IN_TV -> watchInTV
    StatKind.WATCH_IN_CINEMA -> watchInCinema
    StatKind.WATCH_IN_PIRATE -> watchInPirate
    StatKind.TOTAL_NOTE -> totalNotation
    StatKind.AVG_NOTATION -> avgNotation
    StatKind.REVIEW_TOTAL -> totalReview
    StatKind.ONE_DAY_ONE_MOVIE_WATCHED -> oneDayOneMovieWatched
    StatKind.FAVORITE_PROVIDER -> favoriteProvider
    StatKind.STARTED -> showStart
    StatKind.TO_START -> toWatch
    StatKind.ABANDONED -> showAbandoned
    StatKind.OVER -> showOver
    StatKind.EPISODES_WATCHED -> episodeWatched
    StatKind.EPISODE_WATCH_LAST_7_DAYS -> episodeWatchIn7Days
}

/** The statistics grid: the stat cards two by two, then each podium across the whole width. */
class StatsGridContent(private val count: Int, private val start: Int, private val state: StatsViewState) : GridPageContent {
    override fun LazyGridScope.content() {
        val card = TabPageContent(state.stats, count, state)
        items(state.stats.size) { card(this, it) }
        val podium = PodiumContent(state.podiums, state)
        items(state.podiums.size, span = { GridItemSpan(maxLineSpan) }) { podium(this, it) }
    }
}
