/*
 * Holds the API client that ReviewsCountContinuation queries for a review count.
 */
package movie.usecase

import app.api2.ApiClient

public class GetMovieReviewsCountUseCase(
    val moviesRepository: ApiClient
)
