package customlist.usecase

import app.api.ReviewApi
import app.data3.CustomList
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map

/**
 * Holds only the repository; it performs no work of its own.
 */
class GetCustomListDetailsUseCase(
    val repository: ReviewApi
) {
    // The list with its movies and shows, again each time the list changes.
    fun load(customListId: Long): Flow<CustomList> =
        repository.observeById(customListId).filterNotNull().map { GetCustomListDetailsExecution()(it) }
}
