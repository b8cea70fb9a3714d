package customlist.usecase

import app.api.ReviewApi

/**
 * Holds only the repository; AddMovieToCustomListExecution reaches it through this field.
 */
class AddMovieToCustomListUseCase(
    val repository: ReviewApi
) {
    suspend fun addMovie(customListId: Long, movieTmdbId: Int) = AddMovieToCustomListExecution(this, movieTmdbId, customListId).invoke()

    /** The movie and the list, in the form the details screen's view model passes them. */
    data class Params(val tmdbId: Long, val customListId: Long)

    suspend operator fun invoke(params: Params) = addMovie(params.customListId, params.tmdbId.toInt())
}
