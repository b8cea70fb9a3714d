package customlist.usecase

import app.api.ReviewApi
import app.data.entity.Bookmark

class ManageMovieCustomListsUseCase(
    val repository: ReviewApi
) {
    // Clears the existing entries, then stores one entry per given id.
    suspend fun execute(listId: Int, movieIds: ArrayList<Long>) {
        repository.deleteCustomListContents(listId)
        // One Bookmark per id, all with the same listId; duplicate ids yield duplicate Bookmarks.
        val drafts = movieIds.map {
            Bookmark(
                customListId = it, tmdbMovieId = listId
            )
        }
        repository.addAll(drafts)
    }
}
