package customlist.usecase

import app.api.ReviewApi

/**
 * Holds only the repository; AddMovieToCustomListExecution reaches it through this field.
 */
class AddMovieToCustomListUseCase(
    val repository: ReviewApi
) {
    suspend fun addMovie(customListId: Long, movieTmdbId: Int) = AddMovieToCustomListExecution(this, movieTmdbId, customListId).invoke()
}
