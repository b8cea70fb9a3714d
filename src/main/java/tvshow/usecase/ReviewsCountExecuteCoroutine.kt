/*
 * Emits a single value, the repository's review count for the given show with 1 as the second
 * argument, and then completes.
 */
package tvshow.usecase

import kotlinx.coroutines.flow.FlowCollector

class ReviewsCountExecuteCoroutine(
    private val useCase: GetTvShowReviewsCountUseCase,
    private val tvShowId: Int
) : suspend (FlowCollector<Int>) -> Unit {
    override suspend fun invoke(it: FlowCollector<Int>) {
        it.emit(useCase.tvShowRepository.getReviewCount(tvShowId, 1))
    }
}
