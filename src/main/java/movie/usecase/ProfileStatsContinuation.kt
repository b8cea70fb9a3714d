package movie.usecase

import app.movies.MovieProfileStats
import app.stats.RawProfileStats
import kotlinx.coroutines.flow.FlowCollector

internal class ProfileStatsContinuation(
    private val useCase: GetMovieProfileStatsUseCase
) {
    suspend fun invoke(collector: FlowCollector<MovieProfileStats>) {
        // Suspends for as long as the catalog flow emits. Each raw value is mapped to
        // MovieProfileStats.
        useCase.dbMoviesRepository.observeCatalog().collect(
            collector = ProfileStatsCollector(collector)
        )
    }

    private class ProfileStatsCollector(
        private val collector: FlowCollector<MovieProfileStats>
    ) : FlowCollector<RawProfileStats> {
        override suspend fun emit(value: RawProfileStats) {
            collector.emit(MovieProfileStats(value.movieWatch, value.timePastOnWatchMovie))
        }
    }
}
