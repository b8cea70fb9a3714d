/*
 * Pages a movie's reviews from the API client and keeps the accumulated, date-sorted list in a
 * state flow. pageIndex and hasMore persist between calls, so each call continues from the last
 * page fetched.
 */
package movie.usecase

import app.api.ReviewDatabaseApi
import app.api2.ApiClient
import app.data3.Review
import kotlinx.coroutines.flow.MutableStateFlow

public class GetMovieReviewsUseCase(
    val moviesRepository: ApiClient,
    val dbMoviesRepository: ReviewDatabaseApi
) {

    val reviewsState: MutableStateFlow<List<Review>> = MutableStateFlow(emptyList())

    var hasMore: Boolean = true

    var pageIndex: Int = 0

    // Loads the next page and merges it into the sorted list; forceRefresh starts again from page one.
    suspend fun getNextPage(id: Int, query: String?, forceRefresh: Boolean) {
        if (forceRefresh) {
            pageIndex = 0
            hasMore = true
        }
        // Pages are 1-based, so a fresh or refreshed run fetches page 1.
        pageIndex += 1

        val firstPageReviews: List<Review> = moviesRepository.fetchSeasonsPage(id, pageIndex, query)

        // A page with fewer than 20 reviews ends paging, e.g. 13 reviews sets hasMore to false.
        // getNextPage itself never reads hasMore.
        if (firstPageReviews.isEmpty() || firstPageReviews.size < 20) {
            hasMore = false
        }

        reviewsState.value =
            ((if (forceRefresh) emptyList() else reviewsState.value) + firstPageReviews)
                .sortedWith(ReviewDateComparator<Review>())
    }
}
