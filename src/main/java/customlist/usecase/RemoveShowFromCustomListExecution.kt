package customlist.usecase

import app.tracking.Progress

class RemoveShowFromCustomListExecution(
    private val useCase: RemoveShowFromCustomListUseCase,
    private val showId: Long,
    private val listId: Int
) {
    suspend fun invoke() {
        // Same Progress shape as the add path: list id plus show id.
        val progress = Progress(
            listId = listId,
            mediaId = showId
        )
        useCase.repository.removeProgress(progress)
    }
}
