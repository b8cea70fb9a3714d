package customlist.usecase

import app.api.ReviewApi

/**
 * Holds only the repository; RemoveMovieFromCustomListExecution reaches it through this field.
 */
class RemoveMovieFromCustomListUseCase(
    val repository: ReviewApi
) {
    suspend fun remove(customListId: Long, movieTmdbId: Int) = RemoveMovieFromCustomListExecution(this, movieTmdbId, customListId).invoke()

    /** The movie and the list, in the form the details screen's view model passes them. */
    data class Params(val tmdbId: Long, val customListId: Long)

    suspend operator fun invoke(params: Params) = remove(params.customListId, params.tmdbId.toInt())
}
