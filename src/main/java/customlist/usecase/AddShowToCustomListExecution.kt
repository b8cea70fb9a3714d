package customlist.usecase

import app.tracking.Progress

class AddShowToCustomListExecution(
    private val useCase: AddShowToCustomListUseCase,
    private val showId: Long,
    private val listId: Int
) {
    suspend fun invoke() {
        // Pairs the show id with the list id in a single Progress.
        val progress = Progress(
            listId = listId,
            mediaId = showId
        )
        useCase.repository.addProgress(progress)
    }
}
