/*
 * Asks the use case for its next review page, with no language and no forced refresh.
 */
package tvshow.usecase

class ReviewsPageFetcher(private val useCase: GetTvShowReviewsUseCase, private val page: Int) {
    suspend operator fun invoke() {
        useCase.getNextPage(page, null, false)
    }
}
