/*
 * Loads the stored entry for the page and saves its movie again when one exists. It then calls
 * fetchPage with the id and that entry's user fields.
 */
package movie.usecase

import app.api.ReviewDatabaseApi
import app.api2.QueryApi

class ReplaceMovieUseCase(val dbMoviesRepository: ReviewDatabaseApi, val moviesService: QueryApi) {
    suspend fun execute(page: Int, id: Int) {
        val oldMovie = dbMoviesRepository.getPage(page)
        oldMovie?.movie?.let {
            dbMoviesRepository.saveItem(it)
        }

        // With no entry or no movie, each of these user arguments is null.
        moviesService.fetchPage(
            id = id,
            oldMovie?.movie?.follow,
            oldMovie?.movie?.followDate,
            oldMovie?.movie?.favorite,
            oldMovie?.movie?.notation,
            oldMovie?.movie?.whereivewatch,
            oldMovie?.movieWatch?.map { it.dateVisibility },
            oldMovie?.movie?.review,
            oldMovie?.movie?.reviewDate
        )
    }
}
