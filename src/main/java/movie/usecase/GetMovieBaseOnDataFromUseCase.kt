package movie.usecase

import app.api.ItemSource
import app.api.MovieSource
import app.api.ReviewDatabaseApi
import app.api.ReviewFinder
import app.api.ReviewGroups
import app.api.ReviewLists
import app.api.ReviewStore
import app.api2.ApiClient
import app.data3.Genre
import app.movies.Movie
import com.raltefen.tmdb.common.constant.TmdbOperatorInRequest
import com.raltefen.tmdb.common.constant.TmdbSortByEnum

/**
 * Movies "for you": popular movies in the genres the user's stored movies have most, leaving out
 * the movies already stored and those already proposed as the movie of the day.
 */
class GetMovieBaseOnDataFromUseCase(
    private val moviesRepository: ApiClient,
    private val dbMoviesRepository: ReviewDatabaseApi,
    private val dbGenresRepository: ReviewLists,
    private val dbMovieMatchRepository: ReviewFinder,
    private val dbPeopleRepository: ReviewStore,
    private val dbOneDayOneMovieRepository: MovieSource,
    private val dbCompagniesRepository: ItemSource,
    private val dbProviderRepository: ReviewGroups,
) {
    suspend fun execute(count: Int): List<Movie> {
        val stored = dbMoviesRepository.getSnapshot()
        val excludedIds = stored.map { it.movie.tmdbMovieId }.toSet() +
                dbOneDayOneMovieRepository.getMovies().map { it.tmdbMovieId }
        // The three genres the stored movies share most, most frequent first; none gives plain popular movies.
        val favoriteGenres = stored.flatMap { it.genres }.groupingBy { it.tmdbGenreId }.eachCount()
            .entries.sortedByDescending { it.value }.take(3).map { it.key }
        val genres = dbGenresRepository.getDrafts().map { Genre(it.tmdbGenreId, it.name) }
        val result = mutableListOf<Movie>()
        var page = 0
        while (result.size < count && page < 5) {
            val movies = moviesRepository.fetchTvShowsData(
                ++page,
                TmdbSortByEnum.POPULATIRY_DESC.label,
                favoriteGenres.takeIf { it.isNotEmpty() }?.joinToString(TmdbOperatorInRequest.OR.operator),
                null,
                null,
                null,
                null,
                genres
            )
            result += movies.filter { movie -> movie.tmdbMovieId !in excludedIds && result.none { it.tmdbMovieId == movie.tmdbMovieId } }
            if (movies.size < 20) break
        }
        return result.take(count)
    }

    // The match stack leaves out the movies already swiped.
    suspend fun getMoviesMatches(count: Int): List<Movie> {
        val matchedIds = dbMovieMatchRepository.findAllFor(0L).map { it.tmdbMovieId }.toSet()
        return execute(count + matchedIds.size).filter { it.tmdbMovieId !in matchedIds }.take(count)
    }
}
