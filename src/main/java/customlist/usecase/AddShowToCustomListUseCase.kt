package customlist.usecase

import app.api.ReviewApi

/**
 * Holds only the repository; AddShowToCustomListExecution reaches it through this field.
 */
class AddShowToCustomListUseCase(
    val repository: ReviewApi
) {
    suspend fun addShow(customListId: Long, showTmdbId: Int) = AddShowToCustomListExecution(this, showTmdbId, customListId).invoke()
}
