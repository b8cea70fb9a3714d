/*
 * Builds a Progress entry from a show id and list id and asks the owning use case's repository to
 * remove it.
 */
package customlist.usecase

import app.data.entity.Progress

class RemoveShowFromCustomListExecution(
    private val useCase: RemoveShowFromCustomListUseCase,
    private val showId: Int,
    private val listId: Long
) {
    suspend fun invoke() {
        val progress = Progress(
            customListId = listId,
            tmdbShowId = showId
        )
        useCase.repository.removeProgress(progress)
    }
}
