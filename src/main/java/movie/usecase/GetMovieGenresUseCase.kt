package movie.usecase

import app.api.ReviewLists

/**
 * Holds the genres repository that GenresFetchContinuation reads.
 */
internal open class GetMovieGenresUseCase(
    val dbGenresRepository: ReviewLists
)
