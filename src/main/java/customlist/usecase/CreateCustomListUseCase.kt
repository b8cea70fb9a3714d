package customlist.usecase

import app.api.ReviewApi

/**
 * Holds only the repository; CreateCustomListExecution reaches it through this field.
 */
class CreateCustomListUseCase(
    val repository: ReviewApi
)
