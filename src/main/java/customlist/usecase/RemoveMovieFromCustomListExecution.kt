/*
 * Builds a Bookmark from a movie id and list id and asks the owning use case's repository to
 * remove it.
 */
package customlist.usecase

import app.data.entity.Bookmark

class RemoveMovieFromCustomListExecution(
    private val useCase: RemoveMovieFromCustomListUseCase,
    private val movieId: Int,
    private val listId: Long
) {
    suspend fun invoke() {
        val bookmark = Bookmark(
            customListId = listId,
            tmdbMovieId = movieId
        )
        useCase.repository.removeBookmark(bookmark)
    }
}
