package movie.usecase

import app.api.ReviewDatabaseApi

/**
 * Holds only the repository; callers use dbMoviesRepository directly.
 */
class DbMoviesUseCase(val dbMoviesRepository: ReviewDatabaseApi)
