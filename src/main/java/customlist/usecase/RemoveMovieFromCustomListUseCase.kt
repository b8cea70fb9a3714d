package customlist.usecase

import app.api.ReviewApi

/**
 * Holds only the repository; RemoveMovieFromCustomListExecution reaches it through this field.
 */
class RemoveMovieFromCustomListUseCase(
    val repository: ReviewApi
) {
    suspend fun remove(customListId: Long, movieTmdbId: Int) = RemoveMovieFromCustomListExecution(this, movieTmdbId, customListId).invoke()
}
