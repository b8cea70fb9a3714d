/*
 * Serves movie details from the local database first, and only falls back to a remote fetch whose
 * result is then stored. Recommendations come from a flow whose errors are handed to a fallback
 * that receives the failing exception.
 */
package movie.usecase

import app.api.ReviewDatabaseApi
import app.api2.ApiClient
import app.movie.mapper.toEntity
import app.movie.mapper.toMovieDetails
import app.movies.Movie
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class GetMovieUseCase(val moviesRepository: ApiClient, val dbMoviesRepository: ReviewDatabaseApi) {
    // The developer's picks (Remote Config), with their follow flags kept up to date.
    fun recommend(): Flow<List<Movie>> =
        flow { GetDevMovieRecommendationsExecution(this@GetMovieUseCase).invoke(this) }
            .catch { GetDevMovieRecommendationsFallback().invoke(this, it) }

    suspend fun getMovie(movieId: Int): Movie? {
        // A stored entry returns at once, so no remote call is made and the cached details are not
        // refreshed here.
        dbMoviesRepository.getItem(movieId)?.let {
            return  it.toMovieDetails()
        }
        // Only the fetch is wrapped, so a fetch failure yields null, but an exception from saveOne
        // inside onSuccess propagates to the caller.
        return runCatching {
            moviesRepository.fetchShowDetails(movieId, language = null)
        }.onSuccess {
            dbMoviesRepository.saveOne(it.toEntity())
        }.getOrNull()
    }
}
