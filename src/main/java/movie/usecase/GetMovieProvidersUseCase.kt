/*
 * Loads the top providers from the database API and returns them after passing them through
 * CollectionUtils.unique, with no further filtering or ordering.
 */
package movie.usecase

import app.api.ReviewDatabaseApi
import app.movies.Movie
import app.util.CollectionUtils

class GetMovieProvidersUseCase(
    private val dbMoviesRepository: ReviewDatabaseApi,
) {
    suspend fun fetchProviders() : List<app.data.entity.ProviderEntity> {
        val allMovies = dbMoviesRepository.getTopProviders()

        return CollectionUtils.unique(allMovies)
    }
}
