package movie.usecase

import app.api.ReviewDatabaseApi
import app.data.entity.MovieEntity
import kotlinx.coroutines.flow.Flow

/**
 * Holds only the repository; callers use dbMoviesRepository directly.
 */
class DbMoviesUseCase(val dbMoviesRepository: ReviewDatabaseApi) {
    // Followed movies the user wrote a review for.
    fun execute(params: Unit): Flow<List<MovieEntity>> = dbMoviesRepository.observeMoviesWithReview()
}
