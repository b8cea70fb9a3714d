package customlist.usecase

import app.api.ReviewApi

/**
 * Holds only the repository; RemoveShowFromCustomListExecution reaches it through this field.
 */
class RemoveShowFromCustomListUseCase(
    val repository: ReviewApi
) {
    suspend fun remove(customListId: Long, showTmdbId: Int) = RemoveShowFromCustomListExecution(this, showTmdbId, customListId).invoke()

    /** The show and the list, in the form the details screen's view model passes them. */
    data class Params(val tmdbId: Long, val customListId: Long)

    suspend operator fun invoke(params: Params) = remove(params.customListId, params.tmdbId.toInt())
}
