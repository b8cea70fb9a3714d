/*
 * Flow body that emits one value: what the client's fetchPopularPage returns for the movie with
 * page 1.
 */
package movie.usecase

import kotlinx.coroutines.flow.FlowCollector

class ReviewsCountContinuation(
    val useCase: GetMovieReviewsCountUseCase,
    val movieId: Int
) : suspend (FlowCollector<Int>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Int>) {
        collector.emit(useCase.moviesRepository.fetchPopularPage(movieId, 1))
    }
}
