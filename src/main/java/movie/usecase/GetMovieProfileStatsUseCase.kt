package movie.usecase

import app.api.ReviewDatabaseApi

/**
 * Holds the repository whose catalog flow ProfileStatsContinuation collects.
 */
class GetMovieProfileStatsUseCase (val dbMoviesRepository: ReviewDatabaseApi)
