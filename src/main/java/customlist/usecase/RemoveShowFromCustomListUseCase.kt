package customlist.usecase

import app.api.ReviewApi

/**
 * Holds only the repository; RemoveShowFromCustomListExecution reaches it through this field.
 */
class RemoveShowFromCustomListUseCase(
    val repository: ReviewApi
) {
    suspend fun remove(customListId: Long, showTmdbId: Int) = RemoveShowFromCustomListExecution(this, showTmdbId, customListId).invoke()
}
