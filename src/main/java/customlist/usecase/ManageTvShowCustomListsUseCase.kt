package customlist.usecase

import app.api.ReviewApi
import app.data.entity.Progress

class ManageTvShowCustomListsUseCase(
    val repository: ReviewApi
) {
    // Clears the show's entries, then stores one entry per given list id.
    suspend fun execute(tmdbShowId: Int, listIds: ArrayList<Long>) {
        repository.removeCustomListElement(tmdbShowId)
        // One Progress per id, all with the same tmdbShowId; duplicate ids yield duplicate entries.
        val drafts = listIds.map {
            Progress(
                customListId = it, tmdbShowId = tmdbShowId
            )
        }
        repository.storeStructure(drafts)
    }
}
