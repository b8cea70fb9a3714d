/*
 * Wraps the observation of profile stats in a cold flow.
 */
package tvshow.usecase

import app.api.ReviewDataSource
import app.show.ShowProfileStats
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

// Collects aggregate TV watch metrics.
class GetTvShowProfileStatsUseCase(
    internal val dbTVShowRepository: ReviewDataSource
) {
    /**
     * Each collection creates a new continuation and a new subscription to the stats stream.
     */
    operator fun invoke(): Flow<ShowProfileStats> = flow { GetTvShowProfileStatsContinuation(this@GetTvShowProfileStatsUseCase).invokeSuspend(this) }
}
