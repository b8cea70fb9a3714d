/*
 * Pairs a ReviewDatabaseApi with a QueryApi, both exposed as read-only properties.
 */
package movie.usecase

import app.api.ReviewDatabaseApi
import app.api2.QueryApi

class GetMovieDependencies(
    val dbMoviesRepository: ReviewDatabaseApi,
    val moviesService: QueryApi,
)
