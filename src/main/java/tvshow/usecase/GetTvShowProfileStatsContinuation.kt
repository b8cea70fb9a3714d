/*
 * Turns the repository's stream of aggregate episode stats into ShowProfileStats values. Each
 * value is forwarded in arrival order to the caller's flow collector.
 */
package tvshow.usecase

import app.show.ShowProfileStats
import app.stats.EpisodeStats
import kotlinx.coroutines.flow.FlowCollector

class GetTvShowProfileStatsContinuation(
    private val useCase: GetTvShowProfileStatsUseCase
) {

    // Collects aggregate TV watch metrics.
    suspend fun invokeSuspend(collector: FlowCollector<ShowProfileStats>) {
        // Collection suspends until the stats stream completes, so the outer flow stays active as
        // long as that stream does.
        useCase.dbTVShowRepository.observeMeta().collect(ProfileStatsCollector(collector))
    }

    // Maps aggregate show stats into the app's profile stats model.
    private class ProfileStatsCollector(
        private val collector: FlowCollector<ShowProfileStats>
    ) : FlowCollector<EpisodeStats> {

        override suspend fun emit(value: EpisodeStats) {
            val stats = value
            // Only showWatched and timePastOnShow are carried into the profile model.
            collector.emit(
                ShowProfileStats(
                    showWatched = stats.showWatched,
                    timePastOnShow = stats.timePastOnShow
                )
            )
        }
    }
}
