/*
 * Loads and observes the reviews of one movie and pushes them into ReviewsViewModel state. run
 * combines the use case's review stream with the stored movie row and merges each pair. It starts
 * a network load when collection begins. Each merged list goes to ReviewsCollector, which splits
 * it into the user's own review and the online ones.
 */
package app.db.queries

import app.data3.Review
import app.data3.ReviewSource
import app.domain.mergeReviews
import app.util.crashReporter
import app.util.mapReview
import app.util.mapReviews
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart

class MovieReviewsFetch(
    private val viewModel: ReviewsViewModel,
    private val movieId: Int
) {

    suspend fun run() {
        val useCase = viewModel.useCase

        combine(
            useCase.reviewsState,
            useCase.dbMoviesRepository.observeAt(movieId)
        ) { reviews, movie ->
            mergeReviews(reviews, movie)
        }.onStart {
            // Runs as collection starts; if the load fails, onError clears the loading flag.
            viewModel.launchTask(networkError = true, onError = { viewModel.setLoading(false) }) { useCase.loadReviews(movieId) }
        }.flowOn(Dispatchers.IO)
            .catch { error ->
                crashReporter().recordException(error)
                viewModel.clearError()
            }
            .onStart { viewModel.setLoading(true) }
            .collect(ReviewsCollector(viewModel))
    }

    class ReviewsCollector<T>(private val viewModel: ReviewsViewModel) : FlowCollector<T> {
        override suspend fun emit(value: T) {
            // The value is cast unchecked to List<Review>, the shape mergeReviews produces here.
            val reviews = value as List<Review>


            // Only the first USER-sourced review becomes myReview, and it is null when there is
            // none.
            val userReview = reviews.firstOrNull {
                it.source == ReviewSource.USER
            }?.mapReview()


            val onlineReviews = reviews.filterNot {
                it.source == ReviewSource.USER
            }.mapReviews()




            viewModel.emitState {
                copy(myReview = userReview)
            }


            viewModel.emitState {
                copy(
                    reviews = onlineReviews
                )
            }

            viewModel.setLoading(false)
        }
    }
}
