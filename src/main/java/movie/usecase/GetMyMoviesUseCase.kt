package movie.usecase

import app.api.ReviewDatabaseApi

/**
 * Holds only the repository; GetMyMoviesExecution reads dbMoviesRepository directly.
 */
class GetMyMoviesUseCase(val dbMoviesRepository: ReviewDatabaseApi)
