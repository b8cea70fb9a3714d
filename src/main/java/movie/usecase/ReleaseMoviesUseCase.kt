/*
 * Takes only the first value of the database state flow, treats null as an empty list, then maps
 * it to full movies.
 */
package movie.usecase

import app.api.ReviewDatabaseApi
import kotlinx.coroutines.flow.first
import app.movie.mapper.toFullMovies
import app.movies.Movie

class ReleaseMoviesUseCase(val dbMoviesRepository: ReviewDatabaseApi) {
    suspend fun execute(): List<Movie> {
        val entities = dbMoviesRepository.observeState().first()

        return (entities ?: emptyList()).toFullMovies()
    }
}
