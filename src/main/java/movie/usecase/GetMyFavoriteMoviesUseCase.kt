package movie.usecase

import app.api.ReviewDatabaseApi

/**
 * The repository is public so GetMyFavoriteMoviesLambda can observe it.
 */
class GetMyFavoriteMoviesUseCase(
    val dbMoviesRepository: ReviewDatabaseApi
)
