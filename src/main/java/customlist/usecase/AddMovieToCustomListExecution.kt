package customlist.usecase

import app.tracking.Bookmark

class AddMovieToCustomListExecution(
    private val useCase: AddMovieToCustomListUseCase,
    private val movieId: Long,
    private val listId: Int
) {
    suspend fun invoke() {
        // Pairs the movie id with the list id in a single Bookmark.
        val bookmark = Bookmark(
            listId = listId,
            mediaId = movieId
        )
        useCase.repository.addBookmark(bookmark)
    }
}
