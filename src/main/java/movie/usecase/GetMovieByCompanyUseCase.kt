/*
 * Loads one company's movies from the remote client a page at a time and publishes them with a
 * follow flag taken from the stored ids. getMovies combines the growing list with the observed
 * followed ids, so a change to either emits again, and it loads a page as collection starts.
 * getNextPage appends each page to the state flow and clears hasMore after a page of fewer than
 * 20.
 */
package movie.usecase

import app.api.ReviewDatabaseApi
import app.api.ReviewLists
import app.api2.ApiClient
import app.data3.Genre
import app.movies.Movie
import com.raltefen.tmdb.common.constant.TmdbSortByEnum
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.onStart

/**
 * A company's movies, page by page, with their follow flags (the twin of GetShowByCompagnieUseCase).
 */
class GetMovieByCompanyUseCase(
    private val moviesRepository: ApiClient,
    private val dbMoviesRepository: ReviewDatabaseApi,
    private val dbGenresRepository: ReviewLists
) {
    private var pageNumber: Int = 0
    private val movies = MutableStateFlow<List<Movie>>(emptyList())
    private var genres: List<Genre> = emptyList()
    var hasMore: Boolean = true

    fun getMovies(companyId: Int): Flow<List<Movie>> =
        combine(movies, dbMoviesRepository.observeIds()) { movieList, followedIds ->
            movieList.map { it.copy(follow = IdListFilter.contains(it.tmdbMovieId, followedIds)) }
        }.onStart {
            getNextPage(companyId)
        }

    suspend fun getNextPage(companyId: Int) {
        if (genres.isEmpty()) {
            // The genres are read once and kept; an empty result is read again on the next page.
            genres = dbGenresRepository.getDrafts().map { Genre(it.tmdbGenreId, it.name) }
        }
        // The counter is raised before the call, so the first request asks for page 1.
        val page = moviesRepository.fetchTvShowsData(
            ++pageNumber,
            TmdbSortByEnum.POPULATIRY_DESC.label,
            null,
            null,
            null,
            null,
            companyId.toString(),
            genres
        )
        // A short page means there is nothing more to load
        if (page.isEmpty() || page.size < 20) {
            hasMore = false
        }
        movies.value = movies.value + page
    }
}
