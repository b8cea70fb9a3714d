/*
 * Flow body that loads the next review page into the use case's state, emitting nothing itself.
 */
package movie.usecase

import app.data3.Review
import kotlinx.coroutines.flow.FlowCollector

class ReviewsPageContinuation(
    val useCase: GetMovieReviewsUseCase,
    val intValue: Int
) : suspend (FlowCollector<List<Review>>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<List<Review>>) {
        useCase.getNextPage(intValue, null, false)
    }
}
