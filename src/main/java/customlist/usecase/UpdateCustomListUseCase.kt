package customlist.usecase

import app.api.ReviewApi

/**
 * Holds only the repository; UpdateCustomListExecution reaches it through this field.
 */
class UpdateCustomListUseCase(
    val repository: ReviewApi
)
