/*
 * Runs the remote search for the query and drops every result whose tmdbMovieId appears in the
 * first observeCounts emission.
 */
package movie.usecase

import app.api.ReviewDatabaseApi
import app.api2.ApiClient
import app.movies.Movie
import kotlinx.coroutines.flow.firstOrNull

class SearchMoviesUseCase(
    private val moviesRepository: ApiClient,
    private val dbMoviesRepository: ReviewDatabaseApi,
) {
    suspend fun execute(query : String): List<Movie> {
        // If the flow completes without emitting, the id list is empty and no search result is
        // dropped.
        val movieIds = dbMoviesRepository.observeCounts().firstOrNull().orEmpty()
        val movies = moviesRepository.searchShows(query)
        return movies
            .map { movie -> movie.copy(follow = IdListFilter.contains(movie.tmdbMovieId,movieIds)) }
            .filter { !it.follow }
    }
}
