package customlist.usecase

import app.api.ReviewApi
import app.data.entity.Bookmark

class ManageMovieCustomListsUseCase(
    val repository: ReviewApi
) {
    // Clears the movie's entries, then stores one entry per given list id.
    suspend fun execute(tmdbMovieId: Int, listIds: ArrayList<Long>) {
        repository.deleteCustomListContents(tmdbMovieId)
        // One Bookmark per id, all with the same tmdbMovieId; duplicate ids yield duplicate Bookmarks.
        val drafts = listIds.map {
            Bookmark(
                customListId = it, tmdbMovieId = tmdbMovieId
            )
        }
        repository.addAll(drafts)
    }
}
