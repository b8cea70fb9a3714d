package movie.usecase

import app.api.ReviewDatabaseApi

/**
 * The repository is public so GetMyMoviesToWatchLambda can combine its flows.
 */
class GetMyMoviesToWatchUseCase(
    val dbMoviesRepository: ReviewDatabaseApi
)
