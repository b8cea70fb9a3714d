package customlist.usecase

import app.api.ReviewApi

/**
 * Holds only the repository; AddMovieToCustomListExecution reaches it through this field.
 */
class AddMovieToCustomListUseCase(
    val repository: ReviewApi
)
