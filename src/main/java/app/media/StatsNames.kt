package app.media

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.material3.Card
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.components.GridPageContent
import app.data3.PodiumElement
import app.data3.TimeSpan
import app.media.util.currentColorPalette
import app.media.util.currentTypography
import app.movies.MovieStatistics
import app.show.TvShowStatistics
import app.strings.StatisticsStrings
import app.strings.Strings
import app.tvshows.setup.LanguageProvider

/* The names the statistics screen and its view model use. */

/** What a stat card shows (its title). */
enum class StatKind {
    WATCHED, TIME_WATCH, TO_WATCH, TIME_LEFT, WATCH_THIS_PERIOD, AVG_WATCH_PER_MONTH, WATCH_IN_STREAMING, WATCH_IN_TV,
    WATCH_IN_CINEMA, WATCH_IN_PIRATE, TOTAL_NOTE, AVG_NOTATION, REVIEW_TOTAL, ONE_DAY_ONE_MOVIE_WATCHED, FAVORITE_PROVIDER,
    STARTED, TO_START, ABANDONED, OVER, EPISODES_WATCHED, EPISODE_WATCH_LAST_7_DAYS,
}

/** What a podium ranks. */
enum class PodiumType { GENRE, PEOPLE }

/** The cards and podiums computed from a set of statistics. */
class StatsData(val stats: List<StatState>, val podiums: List<StatsPodiumState>)

fun StatsData.toStatList(): List<StatState> = stats

fun StatsViewState.copy(stats: List<StatState>, podiums: StatsData): StatsViewState = copy(stats = stats, podiums = podiums.podiums)

/** Minutes as months (30 days), days, hours, minutes and seconds. */
private fun Int.toTimeSpan(): TimeSpan {
    val s = toLong() * 60
    return TimeSpan((s / 2592000).toInt(), (s % 2592000 / 86400).toInt(), (s % 86400 / 3600).toInt(), (s % 3600 / 60).toInt(), (s % 60).toInt())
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

class StatsTitles(val title: String, val movies: String, val tvShows: String)

val Strings.stats: StatsTitles get() = StatsTitles(title.stats, title.movie, title.tvShow)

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

/** A card's value: a duration as "1m 2d 3h 4min", anything else as it is. */
fun StatState.valueText(): String = when (val v = value) {
    is TimeSpan -> listOf(v.month to "m", v.days to "d", v.hours to "h", v.minutes to "min").filter { it.first > 0 }
        .joinToString(" ") { "${it.first}${it.second}" }.ifEmpty { "0" }
    else -> v.toString()
}

/** The statistics grid: the stat cards two by two, then each podium across the whole width. */
class StatsGridContent(private val count: Int, private val start: Int, private val state: StatsViewState) : GridPageContent {
    override fun LazyGridScope.content() {
        items(state.stats) { StatCard(it) }
        items(state.podiums, span = { GridItemSpan(maxLineSpan) }) { PodiumSection(it) }
    }
}

@Composable
fun StatCard(state: StatState) {
    Card(Modifier.fillMaxWidth()) {
        Column(Modifier.fillMaxWidth().padding(8.dp), horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.spacedBy(4.dp)) {
            Text(LanguageProvider.getLocalLanguage().statistics.titleOf(state.type), style = currentTypography().medium,
                textAlign = TextAlign.Center)
            Text(state.valueText(), style = currentTypography().subtitle, color = currentColorPalette().primary)
        }
    }
}

/** A podium: its title, then each ranked name with its count. */
@Composable
fun PodiumSection(state: StatsPodiumState) {
    val strings = LanguageProvider.getLocalLanguage().statistics
    Card(Modifier.fillMaxWidth()) {
        Column(Modifier.fillMaxWidth().padding(8.dp), verticalArrangement = Arrangement.spacedBy(4.dp)) {
            Text(if (state.type == PodiumType.GENRE) strings.favoriteGenresTitle else strings.favoritePeopleTitle,
                style = currentTypography().subtitle)
            state.listAllElements.forEach {
                Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
                    Text(it.name, style = currentTypography().normal)
                    Text(it.count, style = currentTypography().normalBold, color = currentColorPalette().primary)
                }
            }
        }
    }
}
