/*
 * Forwards the repository's observeCatalog flow downstream, one output for each upstream value:
 * each RawProfileStats becomes a MoviesProfileStats built from its movieWatch and
 * timePastOnWatchMovie. invoke stays suspended for as long as that upstream flow keeps running.
 */
package movie.usecase

import app.movies.MoviesProfileStats
import app.stats.RawProfileStats
import kotlinx.coroutines.flow.FlowCollector

internal class ProfileStatsContinuation(
    private val useCase: GetMovieProfileStatsUseCase
) {
    suspend fun invoke(collector: FlowCollector<MoviesProfileStats>) {
        useCase.dbMoviesRepository.observeCatalog().collect(
            collector = ProfileStatsCollector(collector)
        )
    }

    private class ProfileStatsCollector(
        private val collector: FlowCollector<MoviesProfileStats>
    ) : FlowCollector<RawProfileStats> {
        override suspend fun emit(value: RawProfileStats) {
            collector.emit(MoviesProfileStats(value.movieWatch, value.timePastOnWatchMovie))
        }
    }
}
