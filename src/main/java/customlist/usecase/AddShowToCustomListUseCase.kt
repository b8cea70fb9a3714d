package customlist.usecase

import app.api.ReviewApi

/**
 * Holds only the repository; AddShowToCustomListExecution reaches it through this field.
 */
class AddShowToCustomListUseCase(
    val repository: ReviewApi
) {
    suspend fun addShow(customListId: Long, showTmdbId: Int) = AddShowToCustomListExecution(this, showTmdbId, customListId).invoke()

    /** The show and the list, in the form the details screen's view model passes them. */
    data class Params(val tmdbId: Long, val customListId: Long)

    suspend operator fun invoke(params: Params) = addShow(params.customListId, params.tmdbId.toInt())
}
