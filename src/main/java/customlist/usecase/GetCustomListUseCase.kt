package customlist.usecase

import app.api.ReviewApi

/**
 * Holds only the repository; it performs no work of its own.
 */
open class GetCustomListUseCase(
    val repository: ReviewApi
) {
    // Deletes the list and what it holds.
    suspend fun deleteCustomList(customListId: Long) {
        repository.deleteCustomListContents(customListId.toInt())
        repository.deleteCustomListById(customListId)
    }
}
