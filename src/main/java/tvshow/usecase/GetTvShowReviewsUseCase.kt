/*
 * Pages reviews from TvShowRepository into reviewsFlow, keeping a page counter and a hasMore flag
 * between calls. Each getNextPage call fetches the next page and publishes the merged list sorted
 * with ReviewDateComparator; forceRefresh restarts at page 1 and replaces the list instead of
 * appending.
 */
package tvshow.usecase

import app.api.ReviewDataSource
import app.data3.Review
import kotlinx.coroutines.flow.MutableStateFlow
import app.repository.TvShowRepository
import movie.usecase.ReviewDateComparator

 class GetTvShowReviewsUseCase(
    private val tvShowRepository: TvShowRepository,
    private val dbTVShowRepository: ReviewDataSource
) {
    val reviewsFlow = MutableStateFlow<List<Review>>(emptyList())
    private var currentPage = 0
    var hasMore = true
        private set

    suspend fun getNextPage(tvShowId: Int, language: String?, forceRefresh: Boolean) {
        if (forceRefresh) {
            currentPage = 0
            hasMore = true
        }
        currentPage++
        val newReviews = tvShowRepository.getReviews(tvShowId, currentPage, language)
        // A page with fewer than 20 items is taken as the last one.
        if (newReviews.isEmpty() || newReviews.size < 20) {
            hasMore = false
        }
        reviewsFlow.value = ((if (forceRefresh) emptyList() else reviewsFlow.value) + newReviews)
            .sortedWith(ReviewDateComparator<Review>())
    }

}
