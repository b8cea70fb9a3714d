/*
 * Streams one TV show's reviews into its view model. load merges two review flows, fetches a page
 * when collection starts, and splits each merged list into the user's own review and the rest.
 */
package app.db.queries

import app.data3.ReviewSource
import app.crash.CrashReporter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart
import tvshow.usecase.ReviewListBuilder
import tvshow.usecase.ReviewsPageFetcher

internal class TvShowReviewsLoader(
    private val viewModel: TvShowReviewsViewModel,
    private val tvShowId: Int
) {
    suspend fun load() {
        val reviewsFlow = viewModel.useCase.reviewsFlow
        val tvShowReviewsFlow = viewModel.useCase.dbTvShowRepository.observeAt2(tvShowId)
        // Because of onStart, the page fetch runs on every collection before either source is
        // combined.
        val reviewsOutcomingDataFlow = combine(reviewsFlow, tvShowReviewsFlow, ReviewListBuilder())
            .onStart(ReviewsPageFetcher(viewModel.useCase, tvShowId))

        // Order matters: flowOn moves the upstream work to IO, catch sees only upstream errors,
        // and the later onStart raises the progress flag before the fetch.
        val actualisation = reviewsOutcomingDataFlow
            .flowOn(Dispatchers.IO)
            .catch { throwable ->
                CrashReporter.instance().report(throwable)
                viewModel.handleError()
            }
            .onStart {
                viewModel.setActualisationInProgress(true)
            }

        // find keeps only the first USER review, and the filter below drops every USER review, so
        // a second USER review ends up in neither list.
        actualisation.collect { reviews ->
            val myReview = reviews.find { it.source == ReviewSource.USER }
                ?.let { CrashReporter.toReviewState(it) }

            // The user's own review is shown separately from the others
            val otherReviews = CrashReporter.toReviewStates(
                reviews.filter { it.source != ReviewSource.USER }
            )
            viewModel.updateState(DispatchingFunction(myReview))
            viewModel.updateState(CacheQueryLambda(otherReviews))
            // The flag is lowered only after both lists are in state.
            viewModel.setActualisationInProgress(false)
        }
    }
}
