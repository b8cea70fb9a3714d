package customlist.usecase

import app.api.ReviewApi

/**
 * Holds only the repository; UpdateCustomListExecution reaches it through this field.
 */
class UpdateCustomListUseCase(
    val repository: ReviewApi
) {
    // The third value is the list's backdrop, as the details screen passes it.
    suspend fun updateCustomList(customListID: Long, listName: String, listDescription: String?) =
        UpdateCustomListExecution(this, customListID, listName, listDescription.orEmpty()).invoke()
}
