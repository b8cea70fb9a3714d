package customlist.usecase

import app.tracking.Bookmark

class RemoveMovieFromCustomListExecution(
    private val useCase: RemoveMovieFromCustomListUseCase,
    private val movieId: Long,
    private val listId: Int
) {
    suspend fun invoke() {
        // Same Bookmark shape as the add path: list id plus movie id.
        val bookmark = Bookmark(
            listId = listId,
            mediaId = movieId
        )
        useCase.repository.removeBookmark(bookmark)
    }
}
