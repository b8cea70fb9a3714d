package customlist.usecase

import app.api.ReviewApi

/**
 * Holds only the repository; it performs no work of its own.
 */
class GetCustomListDetailsUseCase(
    val repository: ReviewApi
)
