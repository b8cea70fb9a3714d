/*
 * Builds a MovieStatistics snapshot from every stored movie plus the ids held by the one-day
 * source. Each figure comes from its own filter or grouping over the same in-memory list, and the
 * results are passed positionally to the constructor, so their order must match MovieStatistics.
 */
package movie.usecase

import app.api.MovieSource
import app.api.ReviewDatabaseApi
import app.data3.PodiumElement
import app.data3.ShowCategory
import app.movie.mapper.toFullMovies
import app.movies.Movie
import app.movies.MovieStatistics
import app.ui.components.SortOrderComparator
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import kotlin.math.roundToInt

class MovieStatsUseCase(
    val dbMoviesRepository: ReviewDatabaseApi,
    val dbOneDayOneMovieRepository: MovieSource,
) {
    suspend fun computeStats(): MovieStatistics {
        val movieRoomEntity = dbMoviesRepository.getSnapshot()
        val movies = movieRoomEntity.toFullMovies()
        val oneDayMovies = dbOneDayOneMovieRepository.getMovies().map { it.tmdbMovieId }
        //watched
        val watchedMovies = movies.filter { it.isWatched() }
        // Rated movies are a separate set from watched ones: a rating counts here even when
        // isWatched is false, and this set feeds both the rated count and the average.
        val watchedMovies2 = movies.filter { it.notation != null }
        // A missing duration adds 0.
        val watchedMovieTime = watchedMovies.sumOf { it.duration ?: 0 }
        val moviesToWatchCount = movies.filter { !it.isWatched() }.size
        val movieToWatch = movies.filter { !it.isWatched() }.sumOf { it.duration ?: 0 }
        // Only the first watch date is checked, read in the system time zone; movies without one
        // are excluded.
        val filteredMonth =
            movies.filter {
                val watchDate = it.listWatchDate.firstOrNull()
                if (watchDate != null) {
                    val currentDate: LocalDate = LocalDate.now()
                    val currentMonth: Int = currentDate.monthValue
                    val currentYear: Int = currentDate.year
                    val date = Instant.ofEpochMilli(watchDate.dateWatch)
                        .atZone(ZoneId.systemDefault()).toLocalDate()
                    date.monthValue == currentMonth && date.year == currentYear
                } else {
                    false
                }
            }

        // Maps (year, month) to the number of movies whose first watch falls in that month.
        val map = mutableMapOf<Pair<Int, Int>, Int>()
        movies.forEach {
            // Movies without a watch date are counted in the epoch month
            val date = Instant.ofEpochMilli(it.listWatchDate.firstOrNull()?.dateWatch ?: 0L)
                .atZone(ZoneId.systemDefault()).toLocalDate()
            val key = Pair(date.year, date.monthValue)
            map[key] = (map[key] ?: 0) + 1
        }
        // Mean movies per distinct month present, e.g. 12 movies over 3 month keys gives 4.0,
        // later rounded to 4.
        val averageCountPerYearMonth =
            if (map.isNotEmpty()) movies.size.toDouble() / map.size else 0.0

        // Genres are grouped by equality of the genre objects, and each movie listing a genre adds
        // one to its count.
        val favoritesGenres = movies.flatMap { it.listGenres }.groupingBy { it }.eachCount().map {
            PodiumElement(it.key.tmdbGenreId, it.value, it.key.name)
        }.sortedWith(MovieDateComparator<Any>())

        // Cast entries are grouped by people id; the first entry supplies the name and poster, and
        // the group size is the count, keeping ten after sorting.
        val favoritesCast =
            movies.flatMap { it.listPeoples.filter { it.isCast } }.groupBy { it.tmdbPeopleId }
                .map { Pair(it.value.first(), it.value.count()) }
                .sortedWith(SortOrderComparator(1)).take(10).map {
                    PodiumElement(
                        it.first.name,
                        it.first.tmdbPeopleId,
                        it.second,
                        ShowCategory.PEOPLE,
                    profile_path = it.first.posterUrl
                    )
                }

        // The most frequent provider among watched movies, or null when there are none; on a tie
        // maxByOrNull keeps the first one met.
        val favoritesWatchProviders = watchedMovies.flatMap { it.listProviders }
                .groupingBy { it }.eachCount().maxByOrNull { it.value }?.key
        val countCategory1 = watchedMovies.count { it.whereivewatch == 1 }
        val countCategory3 = watchedMovies.count { it.whereivewatch == 3 }
        val countCategory4 = watchedMovies.count { it.whereivewatch == 4 }
        val countCategory2 = watchedMovies.count { it.whereivewatch == 2 }
        val notations = watchedMovies2.mapNotNull { it.notation }
        // Formats the average with no decimals when whole, one when tenths are exact, else two, in
        // the default locale, e.g. 4.0 gives "4", 3.5 gives "3.5", 3.333 gives "3.33".
        val moyenneNotation: String = if (notations.isEmpty()) {
            "0"
        } else {
            val moyenne = notations.average()
            if (moyenne % 1.0 == 0.0) {
                moyenne.toInt().toString()
            } else if ((moyenne * 10) % 1.0 == 0.0) {
                String.format("%.1f", moyenne)
            } else {
                String.format("%.2f", moyenne)
            }
        }

        // This holds the number of movies with a non-null review, as text.
        val averageReview = movies.count { it.review != null }.toString()
        // Each watched movie is checked against the one-day id list with a linear scan.
        val filterWatched: List<Movie> = watchedMovies.filter { it.tmdbMovieId in oneDayMovies }

        // The category counts go in the order 1, 3, 4, 2.
        val stats = MovieStatistics(
            watchedMovies.size,
            watchedMovieTime,
            moviesToWatchCount,
            movieToWatch,
            filteredMonth.size,
            averageCountPerYearMonth.roundToInt(),
            countCategory1,
            countCategory3,
            countCategory4,
            countCategory2,
            watchedMovies2.size,
            moyenneNotation,
            averageReview,
            favoritesWatchProviders,
            filterWatched.size,
            favoritesGenres,
            favoritesCast
        )

        return stats
    }
}
