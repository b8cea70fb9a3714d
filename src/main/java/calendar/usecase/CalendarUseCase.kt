/*
 * Builds one CalendarViewState in a single suspend call. Followed shows come from
 * dbTvShowRepository through ModelMappers and are flattened season by season into episode cards.
 * Followed movies come from the movie snapshot and pass through CalendarItem and toCalendarItems
 * with the default locale. One-day-one-movie entries are joined to the movie table by tmdbMovieId.
 * The three lists and the feature flag are handed to the view state in that order.
 */
package calendar.usecase

import app.api.MovieSource
import app.api.ReviewDataSource
import app.api.ReviewDatabaseApi
import app.browse.ui.CardTagDetailsState
import app.browse.ui.CardTagType
import app.calendar.CalendarElementState
import app.calendar.CalendarItem
import app.calendar.toCalendarItems
import app.calendar.CalendarViewState
import app.movie.mapper.toFullMovies
import app.prefs.SharedPrefs
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.time.temporal.ChronoUnit
import java.util.Date
import java.util.Locale
import mapper.ModelMappers

/**
 * The calendar: the coming episodes of the followed shows and the coming releases of the followed
 * movies (soonest first, movies without a date last), the one-day-one-movie history (latest
 * first), and whether that feature is on.
 */
class CalendarUseCase(
    private val dbMoviesRepository: ReviewDatabaseApi,
    private val dbOneDayOneMovieRepository: MovieSource,
    private val dbTvShowRepository: ReviewDataSource,
    private val sharedPrefs: SharedPrefs,
) {
    /**
     * Lets callers write useCase() instead of getCalendar(); each call computes a fresh state.
     */
    suspend operator fun invoke(): CalendarViewState = getCalendar()

    suspend fun getCalendar(): CalendarViewState {
        // today is read once per call, so every movie date in that call is measured against the
        // same day.
        val today = LocalDate.now()
        val shows = ModelMappers.toTvShows(dbTvShowRepository.getIds()).filter { it.follow }
        val episodes = shows.flatMap { show ->
            show.listSeasons.flatMap { season ->
                season.episodes.mapNotNull { episode ->
                    val days = episode.daysUntilAirDate()?.takeIf { it >= 0 } ?: return@mapNotNull null
                    // Episode 1 of season 1 marks a new show, and episode 1 of any later season
                    // marks a new season. Episode 1 of season 0 is neither, so it gets only the
                    // name and season tags.
                    val isNewShow = episode.seasonNumber == 1 && episode.episodeNumber == 1
                    val isNewSeason = episode.seasonNumber > 1 && episode.episodeNumber == 1
                    // The show-name tag always comes first and the season-number tag last. Between
                    // them there is at most one of the new-show and new-season tags, since the two
                    // conditions exclude each other.
                    val tags = buildList {
                        add(CardTagDetailsState(show.name, CardTagType.SHOW_NAME))
                        if (isNewShow) add(CardTagDetailsState(show.name, CardTagType.NEW_SHOW))
                        if (isNewSeason) add(CardTagDetailsState(show.name, CardTagType.NEW_SEASON))
                        add(CardTagDetailsState(episode.seasonNumber.toString(), CardTagType.SEASON_NUMBER))
                    }
                    // The card uses the show's poster when the season has none, and a missing air
                    // date becomes an empty string.
                    CalendarElementState(tmdbId = episode.tmdbEpisodeId, releaseDate = episode.airDate.orEmpty(),
                        name = "${episode.episodeNumber} - ${episode.name}", description = show.name, numberOfDayToWait = days,
                        isNewSeason = isNewSeason, isNewShow = isNewShow, posterUrl = season.posterUrl ?: show.posterUrl,
                        seasonNumber = episode.seasonNumber, tmdbSeasonId = season.tmdbSeasonId, episodeNumber = episode.episodeNumber,
                        hasDisapear = episode.hasDisapear, tags = tags)
                }
            }
        }.sortedBy { it.releaseDate }

        val movies = dbMoviesRepository.getSnapshot().toFullMovies()
        fun daysUntil(date: String?) = date?.let { runCatching { ChronoUnit.DAYS.between(today, LocalDate.parse(it)).toInt() }.getOrNull() }
        // A null or unparsable release date gives a null day count, which ?: 0 treats as today, so
        // such movies are kept. A date three days past gives -3, and that movie is dropped, as is
        // any movie with a watch date. The sort then puts false before true: dated movies come
        // first in the text order of their dates, and undated ones come last.
        val comingMovies = movies.filter { it.follow && (daysUntil(it.releaseDate) ?: 0) >= 0 && !it.hasWatchDate() }
            .sortedWith(compareBy({ it.releaseDate == null }, { it.releaseDate }))
            .map { CalendarItem(it) }.toCalendarItems(Locale.getDefault())

        // The proposed movie is stored unfollowed (OneDayOneMovieWorker): it is read by id, followed or not.
        val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        // Entries are sorted newest first by dateOneMovie, which Date reads as epoch milliseconds.
        // An entry whose movie id is not found in the movie table is dropped, and these cards
        // leave releaseDate empty.
        val oneDayOneMovie = dbOneDayOneMovieRepository.getMovies().sortedByDescending { it.dateOneMovie }.mapNotNull { entry ->
            val movie = dbMoviesRepository.getItem(entry.tmdbMovieId) ?: return@mapNotNull null
            CalendarElementState(tmdbId = movie.tmdbMovieId, releaseDate = "", name = movie.name,
                oneDayOneMovieDate = dateFormat.format(Date(entry.dateOneMovie)), posterUrl = movie.posterUrl)
        }

        // The last argument is the stored flag under the key feature_one_day_one_movie, read
        // through getBoolean2.
        return CalendarViewState(episodes, comingMovies, oneDayOneMovie, sharedPrefs.getBoolean2("feature_one_day_one_movie"))
    }
}
