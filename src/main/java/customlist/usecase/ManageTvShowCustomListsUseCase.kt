package customlist.usecase

import app.api.ReviewApi
import app.data.entity.Progress

class ManageTvShowCustomListsUseCase(
    val repository: ReviewApi
) {
    // Clears the existing entries, then stores one entry per given id.
    suspend fun execute(listId: Int, showIds: ArrayList<Long>) {
        repository.removeCustomListElement(listId)
        // One Progress per id, all with the same listId; duplicate ids yield duplicate entries.
        val drafts = showIds.map {
            Progress(
                customListId = it, tmdbShowId = listId
            )
        }
        repository.storeStructure(drafts)
    }
}
