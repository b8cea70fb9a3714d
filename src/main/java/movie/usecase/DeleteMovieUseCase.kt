/*
 * Looks up the item by id and passes it to saveItem only when one is found.
 */
package movie.usecase

import app.api.ReviewDatabaseApi

class DeleteMovieUseCase(
    private val dbMoviesRepository: ReviewDatabaseApi,

    ) {

    suspend fun execute(id: Int) {
        dbMoviesRepository.getItem(id)?.let {
            dbMoviesRepository.saveItem(it)

        }
    }
}
