package customlist.usecase

import app.api.ReviewApi

/**
 * Holds only the repository; RemoveShowFromCustomListExecution reaches it through this field.
 */
class RemoveShowFromCustomListUseCase(
    val repository: ReviewApi
)
