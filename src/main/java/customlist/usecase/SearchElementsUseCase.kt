package customlist.usecase

import app.api.ReviewDataSource
import app.api.ReviewDatabaseApi
import app.logging.toMovieModels
import app.logging.toTvShowModels

class SearchElementsUseCase(
    val movieRepository: ReviewDatabaseApi,
    val tvShowRepository: ReviewDataSource
) {
    suspend fun search(query: String): List<Any> {
        val movies = movieRepository.searchLocal(query).toMovieModels()
        val tvShows = tvShowRepository.getSeasonsByPath(query).toTvShowModels()
        // Movies come first, then shows; callers must type-check the mixed List<Any>.
        return movies + tvShows
    }

    /** The query typed in the add dialog and the list it adds to. */
    data class Params(val name: String, val customListId: Long)
}
