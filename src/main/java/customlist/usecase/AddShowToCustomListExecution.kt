/*
 * Turns a show id and list id into a Progress entry and stores it through the owning use case's
 * repository.
 */
package customlist.usecase

import app.data.entity.Progress

class AddShowToCustomListExecution(
    private val useCase: AddShowToCustomListUseCase,
    private val showId: Int,
    private val listId: Long
) {
    suspend fun invoke() {
        val progress = Progress(
            customListId = listId,
            tmdbShowId = showId
        )
        useCase.repository.addProgress(progress)
    }
}
