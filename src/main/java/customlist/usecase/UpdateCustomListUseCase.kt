package customlist.usecase

import app.api.ReviewApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Holds only the repository; UpdateCustomListExecution reaches it through this field.
 */
class UpdateCustomListUseCase(
    val repository: ReviewApi
) {
    // The third value is the list's backdrop, as the details screen passes it.
    suspend fun updateCustomList(customListID: Long, listName: String, backdropPath: String?) =
        UpdateCustomListExecution(this, customListID, listName, backdropPath.orEmpty()).invoke()

    /** The list's new name and backdrop, in the form the details screen's view model passes them (it runs on Main: the write goes to IO). */
    data class Params(val listId: Long, val name: String, val description: String, val backdropPath: String)

    suspend operator fun invoke(params: Params) =
        withContext(Dispatchers.IO) { updateCustomList(params.listId, params.name, params.backdropPath) }
}
