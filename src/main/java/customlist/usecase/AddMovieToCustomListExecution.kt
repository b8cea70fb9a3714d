/*
 * Turns a movie id and list id into a Bookmark and stores it through the owning use case's
 * repository.
 */
package customlist.usecase

import app.data.entity.Bookmark

class AddMovieToCustomListExecution(
    private val useCase: AddMovieToCustomListUseCase,
    private val movieId: Int,
    private val listId: Long
) {
    suspend fun invoke() {
        val bookmark = Bookmark(
            customListId = listId,
            tmdbMovieId = movieId
        )
        useCase.repository.addBookmark(bookmark)
    }
}
